package com.belnonex.campus.system.ysnsk.skko.jyor.bean;

import java.io.Serializable;

/**
 * 集計情報一覧取得用レスポンス.
 *
 */
public class SkkoJyorFindResponse implements Serializable {

	/** シリアルバージョンUID. */
	private static final long serialVersionUID = -4322964251442370469L;

	/** ブレイク目的コード. */
	private String breakmoklvcd;

	/** ブレイク目的名称. */
	private String breakmoklvnam;

	/** 終了年月. */
	private String syushikn;

	/**
	 * {@link #breakmoklvcd} を取得します.
	 * @return breakmoklvcd
	 */
	public String getBreakmoklvcd() {
		// Each field starts null and is returned exactly as set. A code that was never set reads
		// as null, not as an empty string, so display code has to handle both.
		return breakmoklvcd;
	}

	/**
	 * {@link #breakmoklvcd} を設定します.
	 * @param breakmoklvcd breakmoklvcd
	 */
	public void setBreakmoklvcd(String breakmoklvcd) {
		this.breakmoklvcd = breakmoklvcd;
	}

	/**
	 * {@link #breakmoklvnam} を取得します.
	 * @return breakmoklvnam
	 */
	public String getBreakmoklvnam() {
		return breakmoklvnam;
	}

	/**
	 * {@link #breakmoklvnam} を設定します.
	 * @param breakmoklvnam breakmoklvnam
	 */
	public void setBreakmoklvnam(String breakmoklvnam) {
		this.breakmoklvnam = breakmoklvnam;
	}

	/**
	 * {@link #syushikn} を取得します.
	 * @return syushikn
	 */
	public String getSyushikn() {
		return syushikn;
	}

	/**
	 * {@link #syushikn} を設定します.
	 * @param syushikn syushikn
	 */
	public void setSyushikn(String syushikn) {
		this.syushikn = syushikn;
	}

}
