package com.belnonex.campus.system.kyuyo.tskz.kkhu.bean;

import java.io.Serializable;

/**
 * 給与　定時改定反映処理 ログテーブル取得用<br>
 * 
 */
public class TskzKkhuLogResponse implements Serializable {
	
	/**
	 * 処理結果の種別
	 */
	public enum RESULT_TYPE { SUCCESS, FAIL };

	/** serialVersionUID */
	private static final long serialVersionUID = 4385272394758662168L;

	/** 教員受験番号 */
	private String kysykNo;
	
	/** 氏名コード */
	private String shimeiC;
	
	/** 結果種別 */
	private RESULT_TYPE resultType;

	/**
	 * 教員受験番号を取得する。<br>
	 * 
	 * @return 教員受験番号
	 */
	public String getKysykNo() {
		// The person this log row belongs to is identified by kysykNo together with shimeiC; both
		// are plain strings and stay null until set.
		return kysykNo;
	}

	/**
	 * 教員受験番号を設定する。<br>
	 * 
	 * @param kysykNo
	 *            教員受験番号
	 */
	public void setKysykNo(String kysykNo) {
		this.kysykNo = kysykNo;
	}
	
	/**
	 * 氏名コードを取得する。<br>
	 * 
	 * @return 氏名コード
	 */
	public String getShimeiC() {
		return shimeiC;
	}

	/**
	 * 氏名コードを設定する。<br>
	 * 
	 * @param shimeiC
	 *            氏名コード
	 */
	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}
	
	/**
	 * 結果種別を取得する。<br>
	 * @return 結果種別
	 */
	public RESULT_TYPE getResultType() {
		// RESULT_TYPE has only SUCCESS and FAIL, so null here means no result has been recorded
		// for this row yet.
		return resultType;
	}
	
	/**
	 * 結果種別を設定する。<br>
	 * @param resultType 結果種別
	 */
	public void setResultType(RESULT_TYPE resultType) {
		this.resultType = resultType;
	}
	
}
