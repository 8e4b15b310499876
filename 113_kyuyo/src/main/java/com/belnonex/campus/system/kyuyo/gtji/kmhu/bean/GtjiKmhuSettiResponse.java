/*
 * A serializable holder for a single setting code string. The no-argument constructor leaves the
 * code null until `setSettiCd` is called.
 */
package com.belnonex.campus.system.kyuyo.gtji.kmhu.bean;

import java.io.Serializable;

/**
 * 給与：設定コードResponse
 */
public class GtjiKmhuSettiResponse implements Serializable {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 4203960474169337805L;

	/** 設定コード */
	private String settiCd;

	/**
	 * コンストラクタ(設定コードを設定します。)
	 */
	public GtjiKmhuSettiResponse(String settiCd) {
		this.settiCd = settiCd;
	}

	/**
	 * コンストラクタ(何もしない)
	 */
	public GtjiKmhuSettiResponse() {
	}

	/**
	 * 設定コードを取得します。
	 */
	public String getSettiCd() {
		return settiCd;
	}

	/**
	 * 設定コードを設定します。
	 */
	public void setSettiCd(String settiCd) {
		this.settiCd = settiCd;
	}
}
