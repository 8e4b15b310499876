package com.belnonex.campus.system.ysnsk.shri.sinu.bean;

import java.io.Serializable;

/**
 * 支払請求情報検索要求クラス。
 *
 */
public class ShriSinuSiraiRequest implements Serializable {

	/**
	 * EXECUTE_TYPE constants are serialized by name, so renaming COPY or REFER breaks reading
	 * previously serialized requests.
	 */
	private static final long serialVersionUID = 7410686999032743261L;

	/** 実行タイプ種類 */
	public enum EXECUTE_TYPE {
		/** コピー */
		COPY,
		/** 照会 */
		REFER
	}

	/** 申請ＩＤ */
	private Integer sinseiid;

	/** 申請実行時会社コード（請求取込日付の属する） */
	private String kaisyocd;

	/** 開催年度 */
	private Integer kaikenen;

	/** 実行タイプ */
	private EXECUTE_TYPE executeType;

	/**
	 * @return sinseiid
	 */
	public Integer getSinseiid() {
		return sinseiid;
	}

	/**
	 * @param sinseiid
	 *            セットする sinseiid
	 */
	public void setSinseiid(Integer sinseiid) {
		this.sinseiid = sinseiid;
	}

	/**
	 * @return kaisyocd
	 */
	public String getKaisyocd() {
		return kaisyocd;
	}

	/**
	 * @param kaisyocd
	 *            セットする kaisyocd
	 */
	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}

	/**
	 * @return kaikenen
	 */
	public Integer getKaikenen() {
		return kaikenen;
	}

	/**
	 * @param kaikenen
	 *            セットする kaikenen
	 */
	public void setKaikenen(Integer kaikenen) {
		this.kaikenen = kaikenen;
	}

	/**
	 * @return executeType
	 */
	public EXECUTE_TYPE getExecuteType() {
		// Null until set, and then neither COPY nor REFER applies.
		return executeType;
	}

	/**
	 * @param executeType
	 *            セットする executeType
	 */
	public void setExecuteType(EXECUTE_TYPE executeType) {
		this.executeType = executeType;
	}
}
