/*
 * Serializable bean for one curriculum field record. It is keyed by university, faculty,
 * department, major, course code and curriculum year, and carries four name forms. Its accessors
 * are spelled gakubucd and senkoucd, unlike gakubcd and senkocd in the other beans here, so
 * copying values between them needs explicit mapping.
 */
package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;

/**
 * CSU教育課程分野Bean
 *
 */
public class CSUcrclmszkBean implements Serializable {

	/**
	 * シリアルバージョンID
	 */
	private static final long serialVersionUID = 8023693016804758654L;

	/** 大学コード */
	private String daigkcd;

	/** 学部コード */
	private String gakubucd;

	/** 学科コード */
	private String gakkacd;

	/** 専攻コード */
	private String senkoucd;

	/** コースコード */
	private String coursecd;

	/** 教育課程年次 */
	private Integer crclmnen;

	/** 名称日本語 */
	private String szknamC;

	/** 名称日本語略称 */
	private String szknamR;

	/** 名称かな読み */
	private String szknamK;

	/** 名称英語 */
	private String szknamE;

	public String getCoursecd() {
		return coursecd;
	}

	public void setCoursecd(String coursecd) {
		this.coursecd = coursecd;
	}

	/**
	 * The curriculum year is an Integer that starts as null, and unboxing a null value throws
	 * NullPointerException.
	 */
	public Integer getCrclmnen() {
		return crclmnen;
	}

	public void setCrclmnen(Integer crclmnen) {
		this.crclmnen = crclmnen;
	}

	public String getDaigkcd() {
		return daigkcd;
	}

	public void setDaigkcd(String daigkcd) {
		this.daigkcd = daigkcd;
	}

	public String getGakkacd() {
		return gakkacd;
	}

	public void setGakkacd(String gakkacd) {
		this.gakkacd = gakkacd;
	}

	/**
	 * The spelling of this accessor pair matters to anything that copies properties by name.
	 */
	public String getGakubucd() {
		return gakubucd;
	}

	public void setGakubucd(String gakubucd) {
		this.gakubucd = gakubucd;
	}

	public String getSenkoucd() {
		return senkoucd;
	}

	public void setSenkoucd(String senkoucd) {
		this.senkoucd = senkoucd;
	}

	/**
	 * Name forms are stored independently and returned unchanged, with no fallback between them.
	 */
	public String getSzknamC() {
		return szknamC;
	}

	public void setSzknamC(String szknamC) {
		this.szknamC = szknamC;
	}

	public String getSzknamE() {
		return szknamE;
	}

	public void setSzknamE(String szknamE) {
		this.szknamE = szknamE;
	}

	public String getSzknamK() {
		return szknamK;
	}

	public void setSzknamK(String szknamK) {
		this.szknamK = szknamK;
	}

	public String getSzknamR() {
		return szknamR;
	}

	public void setSzknamR(String szknamR) {
		this.szknamR = szknamR;
	}

}
