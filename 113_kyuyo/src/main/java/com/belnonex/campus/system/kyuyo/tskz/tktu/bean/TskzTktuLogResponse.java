/*
 * Serializable log entry for one processed record: three string fields identify the record, and
 * resultType tells how its processing ended. RESULT_TYPE has one success value, two not-found
 * error values and one general failure. Nothing is set at construction, so every field, including
 * resultType, stays null until its setter runs.
 */
package com.belnonex.campus.system.kyuyo.tskz.tktu.bean;

import java.io.Serializable;

/**
 * ログ用クラス
 *
 */
public class TskzTktuLogResponse implements Serializable {

	private static final long serialVersionUID = -3610648835710757608L;

	private String kysykNo;
	private String shimeiC;					// 氏名
	private String kyuskflg;
	private RESULT_TYPE resultType;			// 結果タイプ

	public enum RESULT_TYPE {
		SUCCESS,						// 成功
		ERROR_HOUKYU_NOTFOUND,
		ERROR_TOUKYU_NOTFOUND,
		FAIL;							// 失敗
	}

	public String getKysykNo() {
		return kysykNo;
	}


	public void setKysykNo(String kysykNo) {
		this.kysykNo = kysykNo;
	}


	public String getShimeiC() {
		return shimeiC;
	}


	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}


	public String getKyuskflg() {
		return kyuskflg;
	}


	public void setKyuskflg(String kyuskflg) {
		this.kyuskflg = kyuskflg;
	}


	public RESULT_TYPE getResultType() {
		return resultType;
	}


	public void setResultType(RESULT_TYPE resultType) {
		this.resultType = resultType;
	}

}
