package com.belnonex.campus.system.kyuyo.gtji.kmsp.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 通知書_給料明細書(基本給、手当等)基本給等ResponseDataModelです。<br>
 */
public class GtjiKmspKykinResponse implements Serializable {
	private static final long serialVersionUID = 7940878110313473614L;

	/** 経費予算科目コード */
	private String kesnkmcd;
	/** 控除予算科目コード */
	private String kskmsycd;
	/** 養成校 */
	private String kskmsnam;
	/** 支給区分 */
	private String shikyukn;
	/** value */
	private BigDecimal value;

	/**
	 * コンストラクタ。<br>
	 *
	 */
	public GtjiKmspKykinResponse() {
	}

	/**
	 * Sets only shikyukn and value. kesnkmcd, kskmsycd and kskmsnam stay null until their setters
	 * run.
	 */
	public GtjiKmspKykinResponse(String shikyukn, BigDecimal value) {
		super();
		this.shikyukn = shikyukn;
		this.value = value;
	}

	/**
	 * @return kesnkmcd
	 */
	public String getKesnkmcd() {
		return kesnkmcd;
	}

	/**
	 * @param kesnkmcd セットする kesnkmcd
	 */
	public void setKesnkmcd(String kesnkmcd) {
		this.kesnkmcd = kesnkmcd;
	}

	/**
	 * @return kskmsycd
	 */
	public String getKskmsycd() {
		return kskmsycd;
	}

	/**
	 * @param kskmsycd セットする kskmsycd
	 */
	public void setKskmsycd(String kskmsycd) {
		this.kskmsycd = kskmsycd;
	}

	/**
	 * @return kskmsnam
	 */
	public String getKskmsnam() {
		return kskmsnam;
	}

	/**
	 * @param kskmsnam セットする kskmsnam
	 */
	public void setKskmsnam(String kskmsnam) {
		this.kskmsnam = kskmsnam;
	}

	/**
	 * @return shikyukn
	 */
	public String getShikyukn() {
		return shikyukn;
	}

	/**
	 * @param shikyukn セットする shikyukn
	 */
	public void setShikyukn(String shikyukn) {
		this.shikyukn = shikyukn;
	}

	/**
	 * @return value
	 */
	public BigDecimal getValue() {
		// May be null. Compare BigDecimal amounts with compareTo, because equals also checks
		// scale.
		return value;
	}

	/**
	 * @param value セットする value
	 */
	public void setValue(BigDecimal value) {
		this.value = value;
	}
}
