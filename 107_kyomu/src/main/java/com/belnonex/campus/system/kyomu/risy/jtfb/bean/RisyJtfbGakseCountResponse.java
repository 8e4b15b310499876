package com.belnonex.campus.system.kyomu.risy.jtfb.bean;

import java.io.Serializable;

/**
 * 履修人数取得対象の件数一覧を取得するレスポンス。
 */
public class RisyJtfbGakseCountResponse implements Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = 2642760778406087318L;

	/** 講義コード */
	private String kougicd;

	/** 講義略名 */
	private String rsunamR;
	
	/** 開設期間コード */
	private String kkikancd;

	/** 対象件数 */
	private long gakseCount;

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
	 * 講義略名 を返します。
	 *
	 * @return 講義略名
	 */
	public String getRsunamR() {
		return rsunamR;
	}

	/**
	 * 講義略名 を設定します。
	 *
	 * @param rsunamR 講義略名
	 */
	public void setRsunamR(String rsunamR) {
		this.rsunamR = rsunamR;
	}

	/**
	 * 開設期間コード を返します。
	 *
	 * @return kkikancd 開設期間コード
	 */
	public String getKkikancd() {
		return kkikancd;
	}

	/**
	 * 開設期間コード を設定します。
	 *
	 * @param kkikancd 開設期間コード
	 */
	public void setKkikancd(String kkikancd) {
		// The dialog renders this through KubunKyomu.CODE_KIKAN, so it should hold a code of that
		// category.
		this.kkikancd = kkikancd;
	}

	/**
	 * 対象件数 を返します。
	 *
	 * @return 対象件数
	 */
	public long getGakseCount() {
		// This is a primitive long, so a count that was never set reads as 0, not null.
		return gakseCount;
	}

	/**
	 * 対象件数 を設定します。
	 *
	 * @param gakseCount 対象件数
	 */
	public void setGakseCount(long gakseCount) {
		this.gakseCount = gakseCount;
	}
}
