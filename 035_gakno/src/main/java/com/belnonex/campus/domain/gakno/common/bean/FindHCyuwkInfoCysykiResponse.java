package com.belnonex.campus.domain.gakno.common.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Per-period amount row held in the list of FindHCyuwkInfoResponse. Every field is null until set.
 */
public class FindHCyuwkInfoCysykiResponse implements Serializable {
	/** シリアルID */
	private static final long serialVersionUID = 4989796956022909020L;

	/** 単位コード */
	private String cytanicd;

	/** 徴収年 */
	private Integer cyosynen;

	/** 賦課期 */
	private String cysykicd;

	/** 徴収額 */
	private BigDecimal cyosyyen;

	/**
	 * @return cytanicd
	 */
	public String getCytanicd() {
		return cytanicd;
	}

	/**
	 * @param cytanicd セットする cytanicd
	 */
	public void setCytanicd(String cytanicd) {
		this.cytanicd = cytanicd;
	}

	/**
	 * @return cyosynen
	 */
	public Integer getCyosynen() {
		return cyosynen;
	}

	/**
	 * @param cyosynen セットする cyosynen
	 */
	public void setCyosynen(Integer cyosynen) {
		this.cyosynen = cyosynen;
	}

	/**
	 * @return cysykicd
	 */
	public String getCysykicd() {
		return cysykicd;
	}

	/**
	 * @param cysykicd セットする cysykicd
	 */
	public void setCysykicd(String cysykicd) {
		this.cysykicd = cysykicd;
	}

	/**
	 * @return cyosyyen
	 */
	public BigDecimal getCyosyyen() {
		// BigDecimal equals also compares scale, so 100 and 100.00 are not equal. compareTo treats
		// them as equal.
		return cyosyyen;
	}

	/**
	 * @param cyosyyen セットする cyosyyen
	 */
	public void setCyosyyen(BigDecimal cyosyyen) {
		this.cyosyyen = cyosyyen;
	}


}
