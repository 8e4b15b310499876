package com.belnonex.campus.domain.seisk.bean;

import java.io.Serializable;

/**
 * Holds a student ID and a group code exactly as set. Either one may be null, and neither is
 * checked or converted.
 */
public class SsktGakseResponse implements Serializable
 {

	/** serialVersionUID */
	private static final long serialVersionUID = 2422556157921647806L;

	/** 学生ID */
	private Integer gakseId;

	/** 所属グループコード */
	private String hykgrpcd;

	/**
	 * 学生IDを取得します。
	 * @return 学生ID
	 */
	public Integer getGakseId() {
		return gakseId;
	}

	/**
	 * 学生IDを設定します。
	 * @param gakseId 学生ID
	 */
	public void setGakseId(Integer gakseId) {
		this.gakseId = gakseId;
	}

	/**
	 * 所属グループコードを取得します。
	 * @return 所属グループコード
	 */
	public String getHykgrpcd() {
		return hykgrpcd;
	}

	/**
	 * 所属グループコードを設定します。
	 * @param hykgrpcd 所属グループコード
	 */
	public void setHykgrpcd(String hykgrpcd) {
		this.hykgrpcd = hykgrpcd;
	}
}
