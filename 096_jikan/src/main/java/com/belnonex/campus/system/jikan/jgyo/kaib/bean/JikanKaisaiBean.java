/*
 * Links the four-field key (risyunen, semekikn, kougicd, jikanNo) to one KaisaiConditionBean. It
 * is a plain Serializable holder with no logic.
 */
package com.belnonex.campus.system.jikan.jgyo.kaib.bean;

import java.io.Serializable;

/**
 * 時間軸に紐づく開催条件Bean
 */
public class JikanKaisaiBean implements Serializable{
	/**
	 * Serializing this bean also writes the nested KaisaiConditionBean, which is itself
	 * Serializable.
	 */
	private static final long serialVersionUID = -5487533782585036563L;

	/** 履修年度 */
	private Integer risyunen;

	/** 秋冬・通年学期 */
	private String semekikn;

	/** 講義CD */
	private String kougicd;
	
	/** 時間NO */
	private Integer jikanNo;
	
	/** 開催条件Bean */
	private KaisaiConditionBean condition;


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


	public Integer getJikanNo() {
		return jikanNo;
	}


	public void setJikanNo(Integer jikanNo) {
		this.jikanNo = jikanNo;
	}


	public KaisaiConditionBean getCondition() {
		return condition;
	}


	/**
	 * Stores the reference as given, so later changes to that KaisaiConditionBean are visible
	 * through getCondition. Passing null leaves no condition.
	 */
	public void setCondition(KaisaiConditionBean condition) {
		this.condition = condition;
	}

}
