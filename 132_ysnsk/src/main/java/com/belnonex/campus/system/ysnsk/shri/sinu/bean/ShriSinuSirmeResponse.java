/*
 * Extends HSirme with one extra field, moknam, so that a payment-subject name travels with each
 * request detail row.
 */
package com.belnonex.campus.system.ysnsk.shri.sinu.bean;

import com.belnonex.campus.domain.entity.HSirme;

/**
 * 支払請求明細情報の格納クラス。
 *
 */
public class ShriSinuSirmeResponse extends HSirme {

	private static final long serialVersionUID = 5231025064933378956L;

	/** 支払科目名 */
	private String moknam;

	/**
	 * @return 支払科目名 を戻します。
	 */
	public String getMoknam() {
		return moknam;
	}

	/**
	 * @param moknam
	 *            支払科目名 を設定します。
	 */
	public void setMoknam(String moknam) {
		this.moknam = moknam;
	}
}
