/*
 * Holds risyunen, semekikn and kougicd as a serializable request; all three start null and the
 * setters accept any value without checks.
 */
package com.belnonex.campus.domain.prtal.bean;

import java.io.Serializable;

/**
 * 工事/講義日対象者一覧を取得するrequestデータオブジェクトです。
 *
 */
public class PrtalTaisyosyaRequest implements Serializable {

	private static final long serialVersionUID = 3314594739121178017L;

	/** 履修年次 */
	private Integer risyunen;
	/** 学期区分 */
	private String semekikn;
	/** 講義コード */
	private String kougicd;

	/**
	 * Integer, so unboxing a null value into an int throws NullPointerException.
	 */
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


}
