/*
 * Carries student ID, enrolment year and term division for WRslogDAO.getMaxRscount. It does not
 * extend WRisyRequest, so it has no lecture code fields, and WRslogDAO.deleteWRslog takes a
 * WRisyRequest instead.
 */
package com.belnonex.campus.domain.wrisy.bean;

import java.io.Serializable;

public class WRslogRequest implements Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = -6027667153044180328L;

	/** 学生ID */
	private Integer gakseId;

	/** 履修年度 */
	private Integer risyunen;

	/** 学期区分 */
	private String semekikn;

	public Integer getGakseId() {
		return this.gakseId;
	}

	public void setGakseId(Integer gakseId) {
		this.gakseId = gakseId;
	}

	public Integer getRisyunen() {
		return this.risyunen;
	}

	public void setRisyunen(Integer risyunen) {
		this.risyunen = risyunen;
	}

	public String getSemekikn() {
		return this.semekikn;
	}

	public void setSemekikn(String semekikn) {
		this.semekikn = semekikn;
	}
}
