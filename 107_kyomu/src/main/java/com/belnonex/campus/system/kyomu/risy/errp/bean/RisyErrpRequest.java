/*
 * Holds the conditions for printing the registration-exception list, adding a status message, an
 * output mode, a year and a term to the student-list print request; RisyErrpAppService is typed on
 * this class.
 */
package com.belnonex.campus.system.kyomu.risy.errp.bean;

import com.belnonex.campus.system.gakse.common.bean.PrintGakseListRequest;

/**
 * 履修例外処理リスト印刷リクエスト
 */
public class RisyErrpRequest extends PrintGakseListRequest {

	/** serialVersionUID */
	private static final long serialVersionUID = 2715910274013271410L;

	/** 履修状態メッセージ */
	private String rsuerrkn;

	/** 作表条件 */
	private RisyErrpSyutryokuMode syutryokuMode;

	/** 履修年度 */
	private Integer risyunen;
	
	/** 開講学期 */
	private String semekikn;

	
	
	/** getter/setter */
	public String getRsuerrkn() {
		return rsuerrkn;
	}

	public void setRsuerrkn(String rsuerrkn) {
		this.rsuerrkn = rsuerrkn;
	}

	/**
	 * Holds one of the three RisyErrpSyutryokuMode constants, or null until set.
	 */
	public RisyErrpSyutryokuMode getSyutryokuMode() {
		return syutryokuMode;
	}

	public void setSyutryokuMode(RisyErrpSyutryokuMode syutryokuMode) {
		this.syutryokuMode = syutryokuMode;
	}

	/**
	 * Year is a boxed Integer and reads null until set.
	 */
	public Integer getRisyunen() {
		return risyunen;
	}

	public void setRisyunen(Integer risyunen) {
		this.risyunen = risyunen;
	}

	public String getSemekikn() {
		return semekikn;
	}

	public void setSemekikn(String semekikn) {
		this.semekikn = semekikn;
	}
	
}
