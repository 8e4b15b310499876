/*
 * Holds one row of bunya data as fifteen independent properties: the Integer crclmnen and fourteen
 * strings, among them several code fields, four bunnam variants, bunyakn and crclumcd. Every field
 * has a plain getter and setter with no checks. There is no declared constructor, so all fields
 * start as null.
 */
package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;

public class V1BunyaResponse implements Serializable {

	private static final long serialVersionUID = 4988697678707454951L;


	/**
	 * crclmnen is the only Integer here, so a caller that unboxes it to an int must guard against
	 * null.
	 */
	private Integer crclmnen;

	private String settiCd;

	private String gakubucd;

	private String gakkaCd;

	private String senkoucd;

	private String coursecd;

	/**
	 * bunyacd, bunyacd1 and bunyacd2 are three separate fields. Nothing in this class keeps them
	 * consistent with one another.
	 */
	private String bunyacd;

	/**
	 * bunnamC, bunnamR, bunnamK and bunnamE use the same C/R/K/E suffixes as codnamC to codnamE in
	 * V1CodeResponse, and each is set on its own.
	 */
	private String bunnamC;

	private String bunnamR;

	private String bunnamK;

	private String bunnamE;

	private String bunyakn;

	/**
	 * crclumcd is a string field set apart from the numeric crclmnen.
	 */
	private String crclumcd;

	private String bunyacd1;

	private String bunyacd2;

	public Integer getCrclmnen() {
		return crclmnen;
	}

	public void setCrclmnen(Integer crclmnen) {
		this.crclmnen = crclmnen;
	}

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

	public String getBunyacd() {
		return bunyacd;
	}

	public void setBunyacd(String bunyacd) {
		this.bunyacd = bunyacd;
	}

	public String getBunnamC() {
		return bunnamC;
	}

	public void setBunnamC(String bunnamC) {
		this.bunnamC = bunnamC;
	}

	public String getBunnamR() {
		return bunnamR;
	}

	public void setBunnamR(String bunnamR) {
		this.bunnamR = bunnamR;
	}

	public String getBunnamK() {
		return bunnamK;
	}

	public void setBunnamK(String bunnamK) {
		this.bunnamK = bunnamK;
	}

	public String getBunnamE() {
		return bunnamE;
	}

	public void setBunnamE(String bunnamE) {
		this.bunnamE = bunnamE;
	}

	public String getBunyakn() {
		return bunyakn;
	}

	public void setBunyakn(String bunyakn) {
		this.bunyakn = bunyakn;
	}

	/**
	 * @return crclumcd
	 */
	public String getCrclumcd() {
		// Returns the stored string as is, with no trimming.
		return crclumcd;
	}

	/**
	 * @param crclumcd 設定する crclumcd
	 */
	public void setCrclumcd(String crclumcd) {
		this.crclumcd = crclumcd;
	}

	/**
	 * @return bunyacd1
	 */
	public String getBunyacd1() {
		return bunyacd1;
	}

	/**
	 * @param bunyacd1 設定する bunyacd1
	 */
	public void setBunyacd1(String bunyacd1) {
		this.bunyacd1 = bunyacd1;
	}

	/**
	 * @return bunyacd2
	 */
	public String getBunyacd2() {
		return bunyacd2;
	}

	/**
	 * @param bunyacd2 設定する bunyacd2
	 */
	public void setBunyacd2(String bunyacd2) {
		this.bunyacd2 = bunyacd2;
	}

}
