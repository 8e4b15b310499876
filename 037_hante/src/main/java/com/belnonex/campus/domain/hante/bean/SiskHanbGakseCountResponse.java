package com.belnonex.campus.domain.hante.bean;

import java.io.Serializable;

/**
 * 指定された学籍情報リストに紐づくカリキュラム単位での集計を格納します。
 */
public class SiskHanbGakseCountResponse implements Serializable {

	/** シリアルバージョンID	 */
	private static final long serialVersionUID = 9010520994578628377L;

	/** カリキュラム名称 */
	private String crcnamC;
	/** カリキュラムコード */
	private String crclumcd;
	/** 該当する学生数 */
	private long count;

	/**
	 * Both strings are left null and count at 0.
	 */
	public SiskHanbGakseCountResponse(){

	}

	/**
	 * The order is name, then code, then count. Both strings share a type, so swapped arguments
	 * still compile.
	 */
	public SiskHanbGakseCountResponse(String crcnamC , String crclumcd , long count){
		this.crcnamC = crcnamC;
		this.crclumcd = crclumcd;
		this.count = count;
	}

	/**
	 * crcnamCを取得します
	 * @return crcnamC crcnamC
	 */
	public String getCrcnamC() {
		return crcnamC;
	}
	/**
	 * crcnamCを設定します
	 * @param crcnamC セットする crcnamC
	 */
	public void setCrcnamC(String crcnamC) {
		this.crcnamC = crcnamC;
	}
	/**
	 * countを取得します
	 * @return count count
	 */
	public long getCount() {
		return count;
	}
	/**
	 * countを設定します
	 * @param count セットする count
	 */
	public void setCount(long count) {
		this.count = count;
	}
	/**
	 * crclumcdを取得します
	 * @return crclumcd crclumcd
	 */
	public String getCrclumcd() {
		return crclumcd;
	}
	/**
	 * crclumcdを設定します
	 * @param crclumcd セットする crclumcd
	 */
	public void setCrclumcd(String crclumcd) {
		this.crclumcd = crclumcd;
	}
}
