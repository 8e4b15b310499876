/*
 * Carries the result of a 扶養手当 calculation: a success flag kept by the parent class, plus the
 * computed amount as a BigDecimal.
 */
package com.belnonex.campus.system.jkcmn.common.calc.bean;

import java.math.BigDecimal;

public class FuyoteateCalcResultResponse extends AbstractCalcResultResponse {
	private static final long serialVersionUID = 6509164742418198520L;

	/** 扶養手当 */
	private BigDecimal fuyoteate;

	/**
	 * Stores the flag through the parent's setter, then the amount; no null check is made, so
	 * fuyoteate may be null.
	 */
	public FuyoteateCalcResultResponse(boolean result, BigDecimal fuyoteate) {
		super.setResult(result);
		this.setFuyoteate(fuyoteate);
	}

	public BigDecimal getFuyoteate() {
		return fuyoteate;
	}

	public void setFuyoteate(BigDecimal fuyoteate) {
		this.fuyoteate = fuyoteate;
	}
}
