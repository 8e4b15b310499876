/*
 * Serializable holder for a key of risyunen, semekikn and kougicd together with a list of jikanNo
 * values; it is the type nested inside JgyoNldbDeleteKeyRequest.
 */
package com.belnonex.campus.system.jikan.jgyo.nldb.bean;

import java.io.Serializable;
import java.util.List;

public class JgyoNldbPJknytDeleteRequest implements Serializable {
	/** シリアル・バージョンID */
	private static final long serialVersionUID = 4675877511657257649L;

	/** 履修年度(体制コード)*/
	private Integer risyunen;

	/** ［開講訓］*/
	private String semekikn;

	/** 開講コード*/
	private String kougicd;

	/** 時間割番号*/
	private List<Integer> jikanNoList;

	/**
	 * コンストラクタ
	 */
	public JgyoNldbPJknytDeleteRequest() {
	}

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

	/**
	 * The list is returned as stored, not copied, and stays null until setJikanNoList is called,
	 * since the no-argument constructor leaves every field null.
	 */
	public List<Integer> getJikanNoList() {
		return jikanNoList;
	}

	public void setJikanNoList(List<Integer> jikanNoList) {
		this.jikanNoList = jikanNoList;
	}

}
