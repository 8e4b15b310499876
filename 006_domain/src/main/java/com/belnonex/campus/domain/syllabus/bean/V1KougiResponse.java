/*
 * Serializable holder of eight values: the Integer risyunen, the Strings semekikn and kougicd,
 * four String names rsunamC, rsunamR, rsunamK and rsunamE, and the String kkikancd. The accessors
 * pass values through with no validation, so nothing here rejects an empty or null name.
 */
package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;

public class V1KougiResponse implements Serializable {

	private static final long serialVersionUID = -5959676072283453611L;

	private Integer risyunen;

	private String semekikn;

	private String kougicd;

	/**
	 * The four rsunam fields are set separately. Filling one suffix variant leaves the others null
	 * until their own setters run.
	 */
	private String rsunamC;

	private String rsunamR;

	private String rsunamK;

	private String rsunamE;

	private String kkikancd;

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

	public String getRsunamC() {
		return rsunamC;
	}

	public void setRsunamC(String rsunamC) {
		this.rsunamC = rsunamC;
	}

	public String getRsunamR() {
		return rsunamR;
	}

	public void setRsunamR(String rsunamR) {
		this.rsunamR = rsunamR;
	}

	public String getRsunamK() {
		return rsunamK;
	}

	public void setRsunamK(String rsunamK) {
		this.rsunamK = rsunamK;
	}

	public String getRsunamE() {
		return rsunamE;
	}

	public void setRsunamE(String rsunamE) {
		this.rsunamE = rsunamE;
	}

	public String getKkikancd() {
		return kkikancd;
	}

	public void setKkikancd(String kkikancd) {
		this.kkikancd = kkikancd;
	}

}
