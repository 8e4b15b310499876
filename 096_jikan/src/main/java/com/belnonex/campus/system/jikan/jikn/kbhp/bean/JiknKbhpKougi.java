/*
 * Holds one kougi entry under a JiknKbhpHeader, identified by risyunen, semekikn and kougicd. It
 * also carries further codes and names, a z-prefixed field set and its own list of JiknKbhpJikan
 * slots. It forms the middle level of the header-rooted tree.
 */
package com.belnonex.campus.system.jikan.jikn.kbhp.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JiknKbhpKougi implements Serializable {

	/**
	 * serial No
	 */
	private static final long serialVersionUID = 4194396116591052718L;
	private Integer risyunen;
	private String kaisyocd;
	private String semekikn;
	private String kkikancd;
	private String kougicd;
	private String kougiNameC;
	private String kougiNameR;

	/**
	 * These z-prefixed fields have the same types as kougicd, risyunen and semekikn but take no
	 * part in keyEquals.
	 */
	private String zkougicd;
	private Integer zrisynen;
	private String zsmekikn;

	/**
	 * Starts as an empty list that callers append to through getJikanList. setJikanList keeps the
	 * given reference.
	 */
	private List<JiknKbhpJikan> jikanList = new ArrayList<JiknKbhpJikan>();

	public List<JiknKbhpJikan> getJikanList() {
		return jikanList;
	}

	public String getKaisyocd() {
		return kaisyocd;
	}

	public String getKkikancd() {
		return kkikancd;
	}

	public String getKougicd() {
		return kougicd;
	}

	public String getKougiNameC() {
		return kougiNameC;
	}

	public String getKougiNameR() {
		return kougiNameR;
	}

	public Integer getRisyunen() {
		return risyunen;
	}

	public String getSemekikn() {
		return semekikn;
	}

	public String getZkougicd() {
		return zkougicd;
	}

	public Integer getZrisynen() {
		return zrisynen;
	}

	public String getZsmekikn() {
		return zsmekikn;
	}

	/**
	 * All three of risyunen, semekikn and kougicd must be equal. Because && stops at the first
	 * mismatch, if risyunen is 5 here and 6 in the argument, the result is false and a null
	 * semekikn here is never read. If the risyunen values are equal, that null semekikn throws
	 * NullPointerException.
	 */
	public boolean keyEquals(JiknKbhpKougi value) {
		return risyunen.equals(value.risyunen) && semekikn.equals(value.semekikn) && kougicd.equals(value.kougicd);
	}

	public void setJikanList(List<JiknKbhpJikan> jikanList) {
		this.jikanList = jikanList;
	}

	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}

	public void setKkikancd(String kkikancd) {
		this.kkikancd = kkikancd;
	}

	public void setKougicd(String kougicd) {
		this.kougicd = kougicd;
	}

	public void setKougiNameC(String kougiNameC) {
		this.kougiNameC = kougiNameC;
	}

	public void setKougiNameR(String kougiNameR) {
		this.kougiNameR = kougiNameR;
	}

	public void setRisyunen(Integer risyunen) {
		this.risyunen = risyunen;
	}

	public void setSemekikn(String semekikn) {
		this.semekikn = semekikn;
	}

	public void setZkougicd(String zkougicd) {
		this.zkougicd = zkougicd;
	}

	public void setZrisynen(Integer zrisynen) {
		this.zrisynen = zrisynen;
	}

	public void setZsmekikn(String zsmekikn) {
		this.zsmekikn = zsmekikn;
	}

}
