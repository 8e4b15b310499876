/*
 * Pairs an Integer unit price with a BigDecimal value in a serializable holder; both start null
 * and are set and read without checks.
 */
package com.belnonex.campus.system.kyuyo.zuij.sskp.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class ZuijSskpTsukinteateResponse  implements Serializable {

	/** シリアルバージョンUID */
    private static final long serialVersionUID = -7770848282269801886L;
    
    /**
     * 単価
     */
	private Integer tanka;
	
	/**
	 * 値
	 */
	private BigDecimal value;
	
	
	/**
	 * 単価
	 * @return 単価
	 */
	public Integer getTanka() {
		return tanka;
	}

	/**
	 * Accepts null, and because the field is a boxed Integer an unset price stays null rather than
	 * zero.
	 */
	public void setTanka(Integer tanka) {
		this.tanka = tanka;
	}

	/**
	 * 値
	 */
	public BigDecimal getValue() {
		return value;
	}

	public void setValue(BigDecimal value) {
		this.value = value;
	}
	
}
