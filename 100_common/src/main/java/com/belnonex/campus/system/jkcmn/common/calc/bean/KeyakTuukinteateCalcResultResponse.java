/*
 * Holds a success flag and two int amounts, kazitsgk and hkzitsgk, which the constructor sets in
 * that order.
 */
package com.belnonex.campus.system.jkcmn.common.calc.bean;

public class KeyakTuukinteateCalcResultResponse extends AbstractCalcResultResponse {
	private static final long serialVersionUID = 4600230493071482243L;
	/**
	 * These are primitive ints, so an amount that is never set reads as 0, never null.
	 */
	private int kazitsgk;
	private int hkzitsgk;

	public KeyakTuukinteateCalcResultResponse(boolean result, int kazitsgk, int hkzitsgk) {
		super.setResult(result);
		this.setKazitsgk(kazitsgk);
		this.setHkzitsgk(hkzitsgk);
	}

	public int getHkzitsgk() {
		return hkzitsgk;
	}

	public void setHkzitsgk(int hkzitsgk) {
		this.hkzitsgk = hkzitsgk;
	}

	public int getKazitsgk() {
		return kazitsgk;
	}

	public void setKazitsgk(int kazitsgk) {
		this.kazitsgk = kazitsgk;
	}

}
