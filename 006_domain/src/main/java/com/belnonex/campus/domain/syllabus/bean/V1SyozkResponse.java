/*
 * Serializable bean holding five String fields named settiCd through coursecd, the same names used
 * in V1RisyuResponse and V1KyosyResponse, plus four szknam String fields and one Integer. All are
 * set and read through independent accessors, with no checks or derived values.
 */
package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;

public class V1SyozkResponse implements Serializable {

	/**
	 * Stream version for Java serialization. Keep it unchanged unless the class changes
	 * incompatibly, or data serialized earlier will fail to load.
	 */
	private static final long serialVersionUID = 4678281643239763880L;
	
	private String settiCd;
	private String gakubucd;
	private String gakkaCd;
	private String senkoucd;
	private String coursecd;
	private String szknamC;
	private String szknamR;
	private String szknamK;
	private String szknamE;
	/**
	 * Boxed Integer, so null means unset; unboxing it without a check throws NullPointerException.
	 */
	private Integer crclmnen;

	public String getSettiCd() {
		return settiCd;
	}

	public void setSettiCd(String settiCd) {
		this.settiCd = settiCd;
	}

	public String getGakubucd() {
		return gakubucd;
	}

	public void setGakubucd(String gakubucd) {
		this.gakubucd = gakubucd;
	}

	public String getGakkaCd() {
		return gakkaCd;
	}

	public void setGakkaCd(String gakkaCd) {
		this.gakkaCd = gakkaCd;
	}

	public String getSenkoucd() {
		return senkoucd;
	}

	public void setSenkoucd(String senkoucd) {
		this.senkoucd = senkoucd;
	}

	public String getCoursecd() {
		return coursecd;
	}

	public void setCoursecd(String coursecd) {
		this.coursecd = coursecd;
	}

	public String getSzknamC() {
		return szknamC;
	}

	public void setSzknamC(String szknamC) {
		this.szknamC = szknamC;
	}

	public String getSzknamR() {
		return szknamR;
	}

	public void setSzknamR(String szknamR) {
		this.szknamR = szknamR;
	}

	public String getSzknamK() {
		return szknamK;
	}

	public void setSzknamK(String szknamK) {
		this.szknamK = szknamK;
	}

	public String getSzknamE() {
		return szknamE;
	}

	public void setSzknamE(String szknamE) {
		this.szknamE = szknamE;
	}

	public Integer getCrclmnen() {
		return crclmnen;
	}

	public void setCrclmnen(Integer crclmnen) {
		this.crclmnen = crclmnen;
	}
	
}
