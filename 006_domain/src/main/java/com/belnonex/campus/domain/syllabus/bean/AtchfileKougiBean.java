/*
 * Serializable bean grouping a course year, a term division, a lecture code and a function type.
 * It has plain getters and setters and does no validation.
 */
package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;

/**
 * ファイル区分,関連情報
 *
 */
public class AtchfileKougiBean implements Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = -4196019736276221380L;

	/** 履修年度 */
	private Integer risyunen;

	/** 学期区分 */
	private String semekikn;

	/** 講義コード */
	private String kougicd;
	
	/** 機能区分 */
	private String functype;
	
	/**
	 * @return functype
	 */
	public String getFunctype() {
		return functype;
	}

	/**
	 * @param functype セットする functype
	 */
	public void setFunctype(String functype) {
		this.functype = functype;
	}

	/**
	 * The lecture code and term division are stored exactly as given, with no trimming or format
	 * check.
	 */
	public String getKougicd() {
		return kougicd;
	}

	public void setKougicd(String kougicd) {
		this.kougicd = kougicd;
	}

	/**
	 * @return risyunen
	 */
	public Integer getRisyunen() {
		// The year is an Integer, so it stays null until set, and unboxing it to int would throw
		// NullPointerException.
		return risyunen;
	}

	/**
	 * @param risyunen セットする risyunen
	 */
	public void setRisyunen(Integer risyunen) {
		this.risyunen = risyunen;
	}

	public String getSemekikn() {
		return semekikn;
	}

	public void setSemekikn(String semekikn) {
		this.semekikn = semekikn;
	}
}
