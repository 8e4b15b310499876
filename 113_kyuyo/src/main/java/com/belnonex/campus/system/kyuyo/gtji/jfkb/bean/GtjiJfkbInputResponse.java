package com.belnonex.campus.system.kyuyo.gtji.jfkb.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * フレックス超過勤務管理簿（行政限定）
 * 画面入力のDTO
 *
 */
public class GtjiJfkbInputResponse implements Serializable {

	/** シリアルバージョンID */
	private static final long serialVersionUID = -3453358047315075199L;

	/** 市町村コード */
	private String jusakiCd;

	/** 人事 */
	private BigDecimal jinin;

	/** 支払 */
	private BigDecimal shiharai;

	/** 市区町村 */
	private BigDecimal sikuchoson;

	/** 都道府県 */
	private BigDecimal todouhuken;

	/** 画面のセットONのチェック*/
	private Boolean setyes = false;

	/**
	 * 市町村コードのgetter
	 * 
	 * @return 市町村コード
	 */
	public String getSikuchosonCode() {
		// The property is named sikuchosonCode while the field is jusakiCd, so mapping by property
		// name must use sikuchosonCode.
		return jusakiCd;
	}

	/**
	 * 市町村コードのsetter
	 * 
	 * @param jusakiCd 市町村コード
	 */
	public void setSikuchosonCode(String jusakiCd) {
		this.jusakiCd = jusakiCd;
	}

	/**
	 * 人事のgetter
	 * 
	 * @return 人事
	 */
	public BigDecimal getJinin() {
		return jinin;
	}

	/**
	 * 人事のsetter
	 * 
	 * @param jinin 人事
	 */
	public void setJinin(BigDecimal jinin) {
		this.jinin = jinin;
	}

	/**
	 * 支払のgetter
	 * 
	 * @return 支払
	 */
	public BigDecimal getShiharai() {
		return shiharai;
	}

	/**
	 * 支払のsetter
	 * 
	 * @param shiharai 支払
	 */
	public void setShiharai(BigDecimal shiharai) {
		this.shiharai = shiharai;
	}

	/**
	 * 市区町村のgetter
	 * 
	 * @return 市区町村
	 */
	public BigDecimal getSikuchoson() {
		return sikuchoson;
	}

	/**
	 * 市区町村のsetter
	 * 
	 * @param sikuchoson 市区町村
	 */
	public void setSikuchoson(BigDecimal sikuchoson) {
		this.sikuchoson = sikuchoson;
	}

	/**
	 * 都道府県のgetter
	 * 
	 * @return 都道府県
	 */
	public BigDecimal getTodouhuken() {
		return todouhuken;
	}

	/**
	 * 都道府県のsetter
	 * 
	 * @param todouhuken 都道府県
	 */
	public void setTodouhuken(BigDecimal todouhuken) {
		this.todouhuken = todouhuken;
	}

	/**
	 * セットONのgetter
	 * 
	 * @return セットON
	 */
	public Boolean getSetyes() {
		// Starts as false, but the setter accepts null, so callers can still see null here.
		return setyes;
	}

	/**
	 * セットONのsetter
	 * 
	 * @param setyes セットON
	 */
	public void setSetyes(Boolean setyes) {
		this.setyes = setyes;
	}

}
