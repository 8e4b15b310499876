package com.belnonex.campus.system.kyuyo.nnch.gsdb.bean;

import java.io.Serializable;

/**
 * 給与基礎データバッチ（ログ用）
 *
 */
public class NnchGsdbLogResponse implements Serializable {

	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 4711707706540313164L;

	/**
	 * 共助申請番号
	 */
	private String kysykNo;
	/**
	 * 社員Ｃ
	 */
	private String shimeiC;
	/**
	 * 給与管掌連番
	 */
	private String kszknamr;
	/**
	 * 年度連番
	 */
	private String nencynam;
	/**
	 * 結果種別
	 */
	private RESULT_TYPE resultType;
	
	/**
	 * Only these two outcomes exist; resultType stays null until a setter assigns one, so a switch
	 * over it must handle null first.
	 */
	public enum RESULT_TYPE {
		/**
		 * 成功
		 */
		SUCCESS,
		/**
		 * 更新エラー
		 */
		ERROR_UPDATE,
	}

	/**
	 * 共助申請番号を取得する。
	 *
	 * @return kysykNo 共助申請番号
	 */
	public String getKysykNo() {
		return kysykNo;
	}

	/**
	 * 共助申請番号を設定する。
	 * @param kysykNo 共助申請番号
	 */
	public void setKysykNo(String kysykNo) {
		this.kysykNo = kysykNo;
	}

	/**
	 * 社員Ｃを取得する。
	 *
	 * @return shimeiC 社員Ｃ
	 */
	public String getShimeiC() {
		return shimeiC;
	}

	/**
	 * 社員Ｃを設定する。
	 * @param shimeiC 社員Ｃ
	 */
	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}

	/**
	 * 給与管掌連番を取得する。
	 *
	 * @return kszknamr 給与管掌連番
	 */
	public String getKszknamr() {
		return kszknamr;
	}

	/**
	 * 給与管掌連番を設定する。
	 * @param kszknamr 給与管掌連番
	 */
	public void setKszknamr(String kszknamr) {
		this.kszknamr = kszknamr;
	}

	/**
	 * 年度連番を取得する。
	 *
	 * @return nencynam 年度連番
	 */
	public String getNencynam() {
		return nencynam;
	}

	/**
	 * 年度連番を設定する。
	 * @param nencynam 年度連番
	 */
	public void setNencynam(String nencynam) {
		this.nencynam = nencynam;
	}

	/**
	 * 結果種別を取得する。
	 *
	 * @return resultType 結果種別
	 */
	public RESULT_TYPE getResultType() {
		return resultType;
	}

	/**
	 * 結果種別を設定する。
	 * @param resultType 結果種別
	 */
	public void setResultType(RESULT_TYPE resultType) {
		this.resultType = resultType;
	}
}
