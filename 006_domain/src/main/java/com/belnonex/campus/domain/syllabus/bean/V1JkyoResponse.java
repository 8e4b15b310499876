/*
 * Serializable holder of six values: risyunen, semekikn, kougicd, jikannum, kyositcd and syukyokn.
 * Its plain accessors store and return each argument unchanged. The first four fields match
 * V1JikanResponse by name and type, so values read from one bean can be passed straight to the
 * other's setters.
 */
package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;

public class V1JkyoResponse implements Serializable {

	/**
	 * Changing this number breaks deserialization of instances written before the change.
	 */
	private static final long serialVersionUID = 346394776943935881L;

	private Integer risyunen;

	private String semekikn;

	private String kougicd;

	private Integer jikannum;

	private String kyositcd;

	private String syukyokn;

	public Integer getRisyunen() {
		return risyunen;
	}

	public void setRisyunen(Integer risyunen) {
		this.risyunen = risyunen;
	}

	public String getSemekikn() {
		return semekikn;
	}

	public void setSemekikn(String semekikn) {
		this.semekikn = semekikn;
	}

	public String getKougicd() {
		return kougicd;
	}

	public void setKougicd(String kougicd) {
		this.kougicd = kougicd;
	}

	public Integer getJikannum() {
		return jikannum;
	}

	public void setJikannum(Integer jikannum) {
		this.jikannum = jikannum;
	}

	public String getKyositcd() {
		return kyositcd;
	}

	public void setKyositcd(String kyositcd) {
		this.kyositcd = kyositcd;
	}

	public String getSyukyokn() {
		return syukyokn;
	}

	public void setSyukyokn(String syukyokn) {
		this.syukyokn = syukyokn;
	}

}
