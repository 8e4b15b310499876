package com.belnonex.campus.system.kyomu.rskk.rsjt.bean;

import java.io.Serializable;

/**
 * 科目マスタ存在チェック時に利用する条件リクエストbeanです。
 * <p>
 */
public class RskkRsjtKamokRequest implements Serializable {

	/**
	 * Holds the four key parts for the subject existence check. No field is validated here, so
	 * nulls reach the DAO as given.
	 */
	private static final long serialVersionUID = -6919218998308660246L;

	/** 修得･見込コード */
	private String rsykrtcd;

	/** カリキュラムコード */
	private String crclumcd;

	/** 科目種別コード */
	private String kamsyucd;

	/** 科目コード */
	private String kamokucd;

	/**
	 * @return rsykrtcd
	 */
	public String getRsykrtcd() {
		return rsykrtcd;
	}

	/**
	 * @param rsykrtcd セットする rsykrtcd
	 */
	public void setRsykrtcd(String rsykrtcd) {
		this.rsykrtcd = rsykrtcd;
	}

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
	 * @return kamsyucd
	 */
	public String getKamsyucd() {
		return kamsyucd;
	}

	/**
	 * @param kamsyucd セットする kamsyucd
	 */
	public void setKamsyucd(String kamsyucd) {
		this.kamsyucd = kamsyucd;
	}

	/**
	 * @return kamokucd
	 */
	public String getKamokucd() {
		return kamokucd;
	}

	/**
	 * @param kamokucd セットする kamokucd
	 */
	public void setKamokucd(String kamokucd) {
		this.kamokucd = kamokucd;
	}

}
