package com.belnonex.campus.system.kyomu.risy.jtfb.bean;

import java.io.Serializable;

/**
 * 履修順序情報一括作成対象授業を取得するレスポンス。
 */
public class RisyJtfbResponse implements Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = -46590306033390405L;

	/** 履修年度 */
	private Integer risyunen;

	/** 開設期間コード */
	private String semekikn;

	/** 講義コード */
	private String kougicd;

	/** 学生ID */
	private Integer gakseId;

	/** 学生番号 */
	private String gaksekno;

	/**
	 * 履修年度 を返します。
	 *
	 * @return 履修年度
	 */
	public Integer getRisyunen() {
		// This is a boxed Integer, so an unset year is null, not 0. Unboxing it into an int throws
		// NullPointerException.
		return risyunen;
	}

	/**
	 * 履修年度 を設定します。
	 *
	 * @param risyunen 履修年度
	 */
	public void setRisyunen(Integer risyunen) {
		this.risyunen = risyunen;
	}

	/**
	 * 開設期間コード を返します。
	 *
	 * @return 開設期間コード
	 */
	public String getSemekikn() {
		// This holds the same 開設期間コード that RisyJtfbGakseCountResponse keeps under the name
		// kkikancd.
		return semekikn;
	}

	/**
	 * 開設期間コード を設定します。
	 *
	 * @param semekikn 開設期間コード
	 */
	public void setSemekikn(String semekikn) {
		this.semekikn = semekikn;
	}

	/**
	 * 講義コード を返します。
	 *
	 * @return 講義コード
	 */
	public String getKougicd() {
		return kougicd;
	}

	/**
	 * 講義コード を設定します。
	 *
	 * @param kougicd 講義コード
	 */
	public void setKougicd(String kougicd) {
		this.kougicd = kougicd;
	}

	/**
	 * 学生ID を返します。
	 *
	 * @return 学生ID
	 */
	public Integer getGakseId() {
		// Like risyunen, an unset student ID is null, so check it before unboxing.
		return gakseId;
	}

	/**
	 * 学生ID を設定します。
	 *
	 * @param gakseId 学生ID
	 */
	public void setGakseId(Integer gakseId) {
		this.gakseId = gakseId;
	}

	/**
	 * 学生番号 を返します。
	 *
	 * @return 学生番号
	 */
	public String getGaksekno() {
		return gaksekno;
	}

	/**
	 * 学生番号 を設定します。
	 *
	 * @param gaksekno 学生番号
	 */
	public void setGaksekno(String gaksekno) {
		this.gaksekno = gaksekno;
	}
}
