/*
 * Carries the curriculum code, term division and enrolment year as one serializable criteria
 * object. WOthkgDAOImpl.deleteWOthkg binds it with setProperties, so the getter names must match
 * its named parameters crclumcd, risyunen and semekikn.
 */
package com.belnonex.campus.domain.wrisy.bean;

import java.io.Serializable;

public class WOthkgRequest implements Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = 2804385118631643727L;

	/** カリキュラムコード */
	private String crclumcd;

	/** 学期区分 */
	private String semekikn;

	/** 履修年度 */
	private Integer risyunen;

	public String getCrclumcd() {
		return this.crclumcd;
	}

	public void setCrclumcd(String crclumcd) {
		this.crclumcd = crclumcd;
	}

	public String getSemekikn() {
		return this.semekikn;
	}

	public void setSemekikn(String semekikn) {
		this.semekikn = semekikn;
	}

	public Integer getRisyunen() {
		return this.risyunen;
	}

	public void setRisyunen(Integer risyunen) {
		this.risyunen = risyunen;
	}
}
