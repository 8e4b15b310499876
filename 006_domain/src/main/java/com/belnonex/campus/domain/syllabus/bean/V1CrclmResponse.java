/*
 * Serializable holder of fifteen values: five String codes from settiCd to coursecd, two groups of
 * four String names with C, R, K and E suffixes (szknam and crcnam), the Integer crclmnen and the
 * String crclumcd. Each field is written only through its setter and read back unchanged through
 * its getter. No method checks or converts a value, so null and empty strings pass straight
 * through. The same code field names recur in V1GakskResponse and V1KoukmResponse.
 */
package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;

public class V1CrclmResponse implements Serializable {

	/**
	 * Serialized instances carry this number. Changing it makes beans serialized before the change
	 * fail to deserialize with InvalidClassException, so keep it unless the serialized form is
	 * meant to break.
	 */
	private static final long serialVersionUID = 5197257049860826504L;

	private String settiCd;

	private String gakubucd;

	private String gakkaCd;

	private String senkoucd;

	private String coursecd;

	/**
	 * The four szknam fields are independent. Setting one suffix variant leaves the other three as
	 * they were, which is null until their own setters run.
	 */
	private String szknamC;

	private String szknamR;

	private String szknamK;

	private String szknamE;

	/**
	 * Held as Integer rather than int so an absent value stays null. Unboxing getCrclmnen() into
	 * an int throws NullPointerException when the field was never set.
	 */
	private Integer crclmnen;

	private String crclumcd;

	private String crcnamC;

	private String crcnamR;

	private String crcnamK;

	private String crcnamE;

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

	public String getCrclumcd() {
		return crclumcd;
	}

	public void setCrclumcd(String crclumcd) {
		this.crclumcd = crclumcd;
	}

	public String getCrcnamC() {
		return crcnamC;
	}

	public void setCrcnamC(String crcnamC) {
		this.crcnamC = crcnamC;
	}

	public String getCrcnamR() {
		return crcnamR;
	}

	public void setCrcnamR(String crcnamR) {
		this.crcnamR = crcnamR;
	}

	public String getCrcnamK() {
		return crcnamK;
	}

	public void setCrcnamK(String crcnamK) {
		this.crcnamK = crcnamK;
	}

	public String getCrcnamE() {
		return crcnamE;
	}

	public void setCrcnamE(String crcnamE) {
		this.crcnamE = crcnamE;
	}

}
