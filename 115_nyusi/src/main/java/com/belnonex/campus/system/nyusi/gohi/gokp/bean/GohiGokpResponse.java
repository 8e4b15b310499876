package com.belnonex.campus.system.nyusi.gohi.gokp.bean;

import java.io.Serializable;

/**
 * <p>
 * 合否掲示板出力レスポンスオブジェクト
 * </p>
 */
public class GohiGokpResponse implements Serializable {


	/**
	 * Keep this value fixed, because changing it makes previously serialized instances unreadable.
	 */
	private static final long serialVersionUID = 6227896542857981573L;

	/** 入試実施コード */
	private String nyusedcd;

	/**
	 * Every field starts as null and is returned exactly as set, with no checks or defaults.
	 */
	private String gohgabcd;

	private String gohgakcd;

	/** 合否コード */
	private String hanteicd;

	/** 受験番号 */
	private String jyukenno;

	/** 性別略名称 */
	private String sednamC;

	/**
	 * All fields are Strings, so instances stay serializable without extra handling.
	 */
	private String shimeiK;
	private String seibetkn;

	public String getGohgabcd() {
		return gohgabcd;
	}

	public void setGohgabcd(String gohgabcd) {
		this.gohgabcd = gohgabcd;
	}

	public String getGohgakcd() {
		return gohgakcd;
	}

	public void setGohgakcd(String gohgakcd) {
		this.gohgakcd = gohgakcd;
	}

	/**
	 * 合否コード を取得します
	 *
	 * @return String 合否コード
	 */
	public String getHanteicd() {
		return hanteicd;
	}

	/**
	 * 合否コード を設定します
	 *
	 * @param hanteicd String 合否コード
	 */
	public void setHanteicd(String hanteicd) {
		this.hanteicd = hanteicd;
	}

	/**
	 * 受験番号 を取得します
	 *
	 * @return String 受験番号
	 */
	public String getJyukenno() {
		return jyukenno;
	}

	/**
	 * 受験番号 を設定します
	 *
	 * @param jyukenno String 受験番号
	 */
	public void setJyukenno(String jyukenno) {
		this.jyukenno = jyukenno;
	}

	/**
	 * 入試実施コード を取得します
	 *
	 * @return String 入試実施コード
	 */
	public String getNyusedcd() {
		return nyusedcd;
	}

	/**
	 * 入試実施コード を設定します
	 *
	 * @param nyusedcd String 入試実施コード
	 */
	public void setNyusedcd(String nyusedcd) {
		this.nyusedcd = nyusedcd;
	}

	/**
	 * 性別略名称 を取得します
	 *
	 * @return String 性別略名称
	 */
	public String getSednamC() {
		return sednamC;
	}

	/**
	 * 性別略名称 を設定します
	 *
	 * @param sednamC String 性別略名称
	 */
	public void setSednamC(String sednamC) {
		this.sednamC = sednamC;
	}

	public String getSeibetkn() {
		return seibetkn;
	}
	public void setSeibetkn(String seibetkn) {
		this.seibetkn = seibetkn;
	}

	public String getShimeiK() {
		return shimeiK;
	}
	public void setShimeiK(String shimeiK) {
		this.shimeiK = shimeiK;
	}
}
