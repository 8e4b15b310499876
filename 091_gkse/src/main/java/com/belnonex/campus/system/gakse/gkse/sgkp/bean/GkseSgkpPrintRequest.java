/*
 * Request bean that adds the syogakcd, syosyucd and jyukyucd codes to the inherited list request;
 * GkseSgkpDAO takes it for both the count and the list lookup.
 */
package com.belnonex.campus.system.gakse.gkse.sgkp.bean;

import com.belnonex.campus.system.gakse.common.bean.PrintGakseListRequest;

/**
 * 学生決定者一覧（予算情報あり）印刷リクエストDtoです。.
 */
public class GkseSgkpPrintRequest extends PrintGakseListRequest {
	/**
	 * The value is the same text as the name of the syogakcd field.
	 */
	public static final String BK_SYOGAKCD = "syogakcd";
	public static final String SAIYONEN = "syogk.id.saiyonen";
	/**
	 * シリアルバージョンID.
	 */
	private static final long serialVersionUID = 4527221612317212980L;

	/**
	 * 奨学金コード.
	 */
	private String syogakcd;
	/**
	 * These two fields have no initial value and stay null until their setters are called.
	 */
	private String syosyucd;
	private String jyukyucd;

	/**
	 * 奨学金コード.
	 * @return 奨学金コード
	 */
	public String getSyogakcd() {
		return syogakcd;
	}

	/**
	 * 奨学金コード.
	 * @param syogakcd 奨学金コード
	 */
	public void setSyogakcd(String syogakcd) {
		this.syogakcd = syogakcd;
	}

	public String getSyosyucd() {
		return syosyucd;
	}

	public void setSyosyucd(String syosyucd) {
		this.syosyucd = syosyucd;
	}

	public String getJyukyucd() {
		return jyukyucd;
	}

	public void setJyukyucd(String jyukyucd) {
		this.jyukyucd = jyukyucd;
	}

}
