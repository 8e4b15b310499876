/*
 * Serializable holder of ten values: the Integers risyunen and jikannum plus eight String codes,
 * each set and read back unchanged by a plain getter and setter. The first three fields, risyunen,
 * semekikn and kougicd, have the same names and types as the leading fields of V1JkyoResponse,
 * V1JtantResponse, V1KougiResponse and V1KoukmResponse. jikannum also appears in V1JkyoResponse.
 */
package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;

public class V1JikanResponse implements Serializable {

	private static final long serialVersionUID = 1584641154183685869L;

	private Integer risyunen;

	private String semekikn;

	private String kougicd;

	/**
	 * An Integer, so an unset number stays null. Compare two of these with equals(), or unbox them
	 * after a null check, because == tests object identity.
	 */
	private Integer jikannum;

	private String jkikancd;

	private String campuscd;

	private String yobikn;

	private String jigencd;

	private String kzengokn;

	private String jzengokn;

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

	public String getJkikancd() {
		return jkikancd;
	}

	public void setJkikancd(String jkikancd) {
		this.jkikancd = jkikancd;
	}

	public String getCampuscd() {
		return campuscd;
	}

	public void setCampuscd(String campuscd) {
		this.campuscd = campuscd;
	}

	public String getYobikn() {
		return yobikn;
	}

	public void setYobikn(String yobikn) {
		this.yobikn = yobikn;
	}

	public String getJigencd() {
		return jigencd;
	}

	public void setJigencd(String jigencd) {
		this.jigencd = jigencd;
	}

	public String getKzengokn() {
		return kzengokn;
	}

	public void setKzengokn(String kzengokn) {
		this.kzengokn = kzengokn;
	}

	public String getJzengokn() {
		return jzengokn;
	}

	public void setJzengokn(String jzengokn) {
		this.jzengokn = jzengokn;
	}

}
