/*
 * Serializable bean for one curriculum record. It holds an organisational key from university code
 * to course code plus curriculum year, and four name forms of the code. Accessors read and write
 * fields directly with no validation, so every value starts as null until set.
 */
package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;

/**
 * CSU教育課程Bean
 *
 */
public class CSUcrclmBean implements Serializable {

	/**
	 * シリアルバージョンID
	 */
	private static final long serialVersionUID = -6370823326110715825L;

	/** 大学コード */
	private String daigkcd;

	/** 学部コード */
	private String gakubcd;

	/** 学科コード */
	private String gakkacd;

	/** 専攻コード */
	private String senkocd;

	/** コースコード */
	private String coursecd;

	/** 教育課程年次 */
	private Integer crclmnen;

	/** CSUコード管理名称日本語 */
	private String codnamC;

	/** CSUコード管理名称日本語略称 */
	private String codnamR;

	/** CSUコード管理名称かな読み */
	private String codnamK;

	/** CSUコード管理名称英語 */
	private String codnamE;

	/**
	 * Each key part is a separate String, and any comparing or combining of them is left to
	 * callers.
	 */
	public String getCoursecd() {
		return coursecd;
	}

	public void setCoursecd(String coursecd) {
		this.coursecd = coursecd;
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

	public String getGakubcd() {
		return gakubcd;
	}

	public void setGakubcd(String gakubcd) {
		this.gakubcd = gakubcd;
	}

	public String getSenkocd() {
		return senkocd;
	}

	public void setSenkocd(String senkocd) {
		this.senkocd = senkocd;
	}

	/**
	 * The curriculum year is an Integer, and a null value throws NullPointerException if
	 * auto-unboxed to int.
	 */
	public Integer getCrclmnen() {
		return crclmnen;
	}

	public void setCrclmnen(Integer crclmnen) {
		this.crclmnen = crclmnen;
	}

	/**
	 * The four name forms are independent fields and none is derived from another, so a missing
	 * form reads as null rather than falling back.
	 */
	public String getCodnamC() {
		return codnamC;
	}

	public void setCodnamC(String codnamC) {
		this.codnamC = codnamC;
	}

	public String getCodnamR() {
		return codnamR;
	}

	public void setCodnamR(String codnamR) {
		this.codnamR = codnamR;
	}

	public String getCodnamE() {
		return codnamE;
	}

	public void setCodnamE(String codnamE) {
		this.codnamE = codnamE;
	}

	public String getCodnamK() {
		return codnamK;
	}

	public void setCodnamK(String codnamK) {
		this.codnamK = codnamK;
	}

}
