/*
 * Holds one excluded lecture row: year, semester symbol, lecture code, timetable number, year
 * short name and period symbol. It is filled either through the six-argument constructor or
 * through the setters, and JgyoYykbRequest keeps these rows in a String-keyed map.
 */
package com.belnonex.campus.system.jikan.jgyo.yykb.bean;

import java.io.Serializable;

public class JgyoYykbExcludeResponse implements Serializable {

	private static final long serialVersionUID = -7095725046833830586L;

	private Integer risyunen;
	private String semekikn;
	private String kougicd;
	private Integer jikanNo;
	private String rsunamC;
	private String kikankn;


	/**
	 * コンストラクタです。
	 */
	public JgyoYykbExcludeResponse() { }

	/**
	 * コンストラクタです。
	 * @param risyunen 履修年度
	 * @param semekikn セメスタ記号
	 * @param kougicd 講義コード
	 * @param jikanNo 時間割No
	 * @param rsunamC 履修年度略称名
	 * @param kikankn 期間記号
	 */
	public JgyoYykbExcludeResponse(final Integer risyunen, final String semekikn, final String kougicd,
			final Integer jikanNo, final String rsunamC, final String kikankn) {
		// Arguments are stored as given, with no null checks. Two Integer and four String
		// parameters are easy to swap, so callers must keep this exact order.
		this.risyunen = risyunen;
		this.semekikn = semekikn;
		this.kougicd = kougicd;
		this.jikanNo = jikanNo;
		this.rsunamC = rsunamC;
		this.kikankn = kikankn;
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

	public Integer getJikanNo() {
		return jikanNo;
	}

	public void setJikanNo(Integer jikanNo) {
		this.jikanNo = jikanNo;
	}

	public String getRsunamC() {
		return rsunamC;
	}

	public void setRsunamC(String rsunamC) {
		this.rsunamC = rsunamC;
	}

	public String getKikankn() {
		return kikankn;
	}

	public void setKikankn(String kikankn) {
		this.kikankn = kikankn;
	}

	/**
	 * 講義コードを文字列表現として返します。
	 *
	 * @return 講義コード
	 */
	@Override
	public String toString() {
		// Returns only the lecture code, so logs show just that code; it returns null when kougicd
		// is unset.
		return kougicd;
	}

}
