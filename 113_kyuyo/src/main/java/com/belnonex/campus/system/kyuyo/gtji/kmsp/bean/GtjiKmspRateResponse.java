/*
 * Holds one name and rate pair read back from a query: itemname and the BigDecimal rate.
 */
package com.belnonex.campus.system.kyuyo.gtji.kmsp.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 通知書_給料明細書(基本給、手当等)残業レートResponseDataModelです。<br>
 */
public class GtjiKmspRateResponse implements Serializable {
	private static final long serialVersionUID = -4731339742679681577L;

	/** 項目名 */
	private String itemname;
	/** レート */
	private BigDecimal rate;

	/**
	 * コンストラクタ。<br>
	 *
	 */
	public GtjiKmspRateResponse() {
	}

	/**
	 * Sets both fields in one call. The no-argument constructor leaves both null, so an object
	 * built that way needs the two setters before use.
	 */
	public GtjiKmspRateResponse(String itemname, BigDecimal rate) {
		super();
		this.itemname = itemname;
		this.rate = rate;
	}

	/**
	 * @return itemname
	 */
	public String getItemname() {
		return itemname;
	}

	/**
	 * @param itemname セットする itemname
	 */
	public void setItemname(String itemname) {
		this.itemname = itemname;
	}

	/**
	 * @return rate
	 */
	public BigDecimal getRate() {
		return rate;
	}

	/**
	 * @param rate セットする rate
	 */
	public void setRate(BigDecimal rate) {
		this.rate = rate;
	}
}
