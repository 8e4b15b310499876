package com.belnonex.campus.system.kyuyo.gtji.kmsp.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 通知書_給料明細書(基本給、手当等)SQL変動ResponseDataModelです。<br>
 */
public class GtjiKmspHendoResponse implements Serializable {
	private static final long serialVersionUID = -5427227718036850603L;

	/** value **/
	private BigDecimal value;

	/** 処理用控除コード */
	private String kskmsycd;

	/**
	 * @return value
	 */
	public BigDecimal getValue() {
		// Returns null until setValue is called. There is no zero default, so check for null
		// before summing.
		return value;
	}

	/**
	 * @param value セットする value
	 */
	public void setValue(BigDecimal value) {
		this.value = value;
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
}
