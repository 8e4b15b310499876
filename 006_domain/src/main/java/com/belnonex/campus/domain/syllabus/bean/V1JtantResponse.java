/*
 * Serializable holder of five values: risyunen, semekikn, kougicd, tantonum and syutankn, each
 * stored and returned unchanged by its setter and getter. The first three fields match the leading
 * fields of V1KougiResponse by name and type. risyunen and tantonum are Integers and may be null.
 */
package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;

public class V1JtantResponse implements Serializable {

	private static final long serialVersionUID = -6854426244132705375L;

	private Integer risyunen;

	private String semekikn;

	private String kougicd;

	private Integer tantonum;

	private String syutankn;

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

	public Integer getTantonum() {
		return tantonum;
	}

	public void setTantonum(Integer tantonum) {
		this.tantonum = tantonum;
	}

	public String getSyutankn() {
		return syutankn;
	}

	public void setSyutankn(String syutankn) {
		this.syutankn = syutankn;
	}

}
