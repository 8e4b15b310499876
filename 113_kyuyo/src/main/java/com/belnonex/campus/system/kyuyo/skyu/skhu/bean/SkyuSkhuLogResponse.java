package com.belnonex.campus.system.kyuyo.skyu.skhu.bean;

import java.io.Serializable;

/**
 * Holds one processed record's identifying fields and its outcome. Every field is null until set.
 */
public class SkyuSkhuLogResponse implements Serializable {
	private static final long serialVersionUID = 4711707706540313164L;
	private String kysykNo;
	private String shimeiC;
	private String kszknamr;
	private String ksnkmkcd;
	private RESULT_TYPE resultType;

	/**
	 * Three outcomes: success, update error and TAISYOGAI. There is no default constant, so an
	 * unset result reads as null.
	 */
	public static enum RESULT_TYPE {
		SUCCESS,
		ERROR_UPDATE,
		TAISYOGAI
	}

	/**
	 * 給与システム通信文番号を取得します。
	 *
	 * @return the kysykNo
	 */
	public String getKysykNo() {
		return kysykNo;
	}
	/**
	 * 給与システム通信文番号を設定します。
	 *
	 * @param kysykNo String
	 */
	public void setKysykNo(String kysykNo) {
		this.kysykNo = kysykNo;
	}
	/**
	 * 支給者番号を取得します。
	 *
	 * @return the shimeiC
	 */
	public String getShimeiC() {
		return shimeiC;
	}
	/**
	 * 支給者番号を設定します。
	 *
	 * @param shimeiC String
	 */
	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}
	/**
	 * 受給者名称（略称カナ名）を取得します。
	 *
	 * @return the kszknamr
	 */
	public String getKszknamr() {
		return kszknamr;
	}
	/**
	 * 受給者名称（略称カナ名）を設定します。
	 *
	 * @param kszknamr String
	 */
	public void setKszknamr(String kszknamr) {
		this.kszknamr = kszknamr;
	}
	/**
	 * 給与科目コードを取得します。
	 *
	 * @return the ksnkmkcd
	 */
	public String getKsnkmkcd() {
		return ksnkmkcd;
	}
	/**
	 * 給与科目コードを設定します。
	 *
	 * @param ksnkmkcd String
	 */
	public void setKsnkmkcd(String ksnkmkcd) {
		this.ksnkmkcd = ksnkmkcd;
	}
	/**
	 * 処理結果タイプを取得します。
	 * @return the resultType
	 */
	public RESULT_TYPE getResultType() {
		return resultType;
	}
	/**
	 * 処理結果タイプを設定します。
	 * @param resultType the resultType to set
	 */
	public void setResultType(RESULT_TYPE resultType) {
		this.resultType = resultType;
	}

}
