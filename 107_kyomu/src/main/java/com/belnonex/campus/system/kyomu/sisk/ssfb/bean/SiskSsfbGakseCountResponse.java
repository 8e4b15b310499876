package com.belnonex.campus.system.kyomu.sisk.ssfb.bean;

import java.io.Serializable;

/**
 * 成績集計を実行する際の確認ダイアログに
 * 集計対象となる学生数を表示する為のDTOクラスです。
 * 
 */
public class SiskSsfbGakseCountResponse implements Serializable {

	/**
	 * Tied to the Serializable form; changing it makes instances serialized under the old value
	 * unreadable.
	 */
	private static final long serialVersionUID = -3022661535067589295L;

	/** カリキュラムコード */
	private String crclumcd;

	/** カリキュラム名 */
	private String crcnamC;

	/** 集計対象学生数 */
	private long gakseCount;

	/**
	 * @return crclumcd
	 */
	public String getCrclumcd() {
		return crclumcd;
	}

	/**
	 * @param crclumcd セットする crclumcd
	 */
	public void setCrclumcd(String crclumcd) {
		this.crclumcd = crclumcd;
	}

	/**
	 * @return crcnamC
	 */
	public String getCrcnamC() {
		return crcnamC;
	}

	/**
	 * @param crcnamC セットする crcnamC
	 */
	public void setCrcnamC(String crcnamC) {
		this.crcnamC = crcnamC;
	}

	/**
	 * @return gakseCount
	 */
	public long getGakseCount() {
		// Stays 0 until set, so a row that was never filled shows a count of zero.
		return gakseCount;
	}

	/**
	 * @param gakseCount セットする gakseCount
	 */
	public void setGakseCount(long gakseCount) {
		this.gakseCount = gakseCount;
	}

}
