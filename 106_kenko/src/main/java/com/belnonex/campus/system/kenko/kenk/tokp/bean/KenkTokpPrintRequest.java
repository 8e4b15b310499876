/*
 * Holds the filter parameters for a health-checkup print: consultation year, checkup code, exam
 * kind, consultation number, a belonging-year mapping and a five-level department hierarchy, on
 * top of the list-request fields inherited from PrintGakseListRequest. KenkTokpAppService is typed
 * to this class and KenkTokpCountRequest extends it, so the same filters feed both printing and
 * counting. Accessors are plain field reads and writes with no validation.
 */
package com.belnonex.campus.system.kenko.kenk.tokp.bean;

import com.belnonex.campus.system.gakse.common.bean.PrintGakseListRequest;

public class KenkTokpPrintRequest extends PrintGakseListRequest {
	private static final long serialVersionUID = 6488697633368390695L;

	/**
	 * Nested enum of exam kinds; the declared order fixes each constant's ordinal(), so inserting
	 * or reordering constants changes any ordinal-based logic or stored ordinal.
	 */
	public static enum KENSASYU_TYPE{
		/* 最終結果 */
		FINAL_RESULT,
		/* 一次検査 */
		FIRST_EXAMIN,
		/* 再検査 */
		RE_INSPECTION
	}

	/** 受診年度 */
	private Integer jusinnen;

	/** 健康診断コード */
	private String kenkoCd;

	/** 検査種 */
	private KENSASYU_TYPE kensasyu;

	/** 受診番号 */
	private Integer jyusinno;

	/** 所属年度のマッピング*/
	private Integer mappingFromSyozkNendo;

	/** 部局設定コード */
	private String bkSettiCd;

	/** 部局所属コード1（学部/研究院/研究部・センター・機構） */
	private String bkSyozkcd1;

	/** 部局所属コード2（学科/専攻/集団学科） */
	private String bkSyozkcd2;

	/** 部局所属コード3（コース/部門/講座） */
	private String bkSyozkcd3;

	/** 部局所属コード4（グループ/チーム/分野） */
	private String bkSyozkcd4;

	/** 部局所属コード5 */
	private String bkSyozkcd5;

	/**
	 * The Integer fields jusinnen, jyusinno and mappingFromSyozkNendo are boxed, so they read as
	 * null until set; unboxing such a null into int throws NullPointerException.
	 */
	public Integer getJusinnen() {
		return jusinnen;
	}

	public void setJusinnen(Integer jusinnen) {
		this.jusinnen = jusinnen;
	}

	public String getKenkoCd() {
		return kenkoCd;
	}

	public void setKenkoCd(String kenkoCd) {
		this.kenkoCd = kenkoCd;
	}

	/**
	 * Returns null when no exam kind was chosen, so callers that switch on it must check for null
	 * first, since a switch on a null enum throws NullPointerException.
	 */
	public KENSASYU_TYPE getKensasyu() {
		return kensasyu;
	}

	public void setKensasyu(KENSASYU_TYPE kensasyu) {
		this.kensasyu = kensasyu;
	}

	public Integer getJyusinno() {
		return jyusinno;
	}

	public void setJyusinno(Integer jyusinno) {
		this.jyusinno = jyusinno;
	}

	/**
	 * mappingFromSyozkNendoを取得します。
	 * @return mappingFromSyozkNendo
	 */
	public Integer getMappingFromSyozkNendo() {
		return mappingFromSyozkNendo;
	}

	/**
	 * mappingFromSyozkNendoを設定します。
	 * @param mappingFromSyozkNendo
	 */
	public void setMappingFromSyozkNendo(Integer mappingFromSyozkNendo) {
		this.mappingFromSyozkNendo = mappingFromSyozkNendo;
	}

	/**
	 * bkSettiCdを取得します。
	 * @return bkSettiCd
	 */
	public String getBkSettiCd() {
		return bkSettiCd;
	}

	/**
	 * bkSettiCdを設定します。
	 * @param bkSettiCd
	 */
	public void setBkSettiCd(String bkSettiCd) {
		this.bkSettiCd = bkSettiCd;
	}

	/**
	 * bkSyozkcd1を取得します。
	 * @return bkSyozkcd1
	 */
	public String getBkSyozkcd1() {
		// The five department codes are separate fields; setting a deeper level neither sets nor
		// clears the levels above it.
		return bkSyozkcd1;
	}

	/**
	 * bkSyozkcd1を設定します。
	 * @param bkSyozkcd1
	 */
	public void setBkSyozkcd1(String bkSyozkcd1) {
		this.bkSyozkcd1 = bkSyozkcd1;
	}

	/**
	 * bkSyozkcd2を取得します。
	 * @return bkSyozkcd2
	 */
	public String getBkSyozkcd2() {
		return bkSyozkcd2;
	}

	/**
	 * bkSyozkcd2を設定します。
	 * @param bkSyozkcd2
	 */
	public void setBkSyozkcd2(String bkSyozkcd2) {
		this.bkSyozkcd2 = bkSyozkcd2;
	}

	/**
	 * bkSyozkcd3を取得します。
	 * @return bkSyozkcd3
	 */
	public String getBkSyozkcd3() {
		return bkSyozkcd3;
	}

	/**
	 * bkSyozkcd3を設定します。
	 * @param bkSyozkcd3
	 */
	public void setBkSyozkcd3(String bkSyozkcd3) {
		this.bkSyozkcd3 = bkSyozkcd3;
	}

	/**
	 * bkSyozkcd4を取得します。
	 * @return bkSyozkcd4
	 */
	public String getBkSyozkcd4() {
		return bkSyozkcd4;
	}

	/**
	 * bkSyozkcd4を設定します。
	 * @param bkSyozkcd4
	 */
	public void setBkSyozkcd4(String bkSyozkcd4) {
		this.bkSyozkcd4 = bkSyozkcd4;
	}

	/**
	 * bkSyozkcd5を取得します。
	 * @return bkSyozkcd5
	 */
	public String getBkSyozkcd5() {
		return bkSyozkcd5;
	}

	/**
	 * bkSyozkcd5を設定します。
	 * @param bkSyozkcd5
	 */
	public void setBkSyozkcd5(String bkSyozkcd5) {
		this.bkSyozkcd5 = bkSyozkcd5;
	}

}
