/*
 * Holds a success flag and two Integer values, a 単価 (tanka) and a 月額 (getugaku), which the
 * constructor takes in that order.
 */
package com.belnonex.campus.system.jkcmn.common.calc.bean;

public class YoguTuukinteateCalcResultResponse extends AbstractCalcResultResponse {
	private static final long serialVersionUID = 4328209899851567751L;
	/** 単価 */
	private Integer tanka;
	/** 月額 */
	private Integer getugaku;

	/**
	 * Either value may be null, and nothing here ties getugaku to tanka, so any link between them
	 * is up to the caller.
	 */
	public YoguTuukinteateCalcResultResponse(boolean result, Integer tanka, Integer getugaku) {
		super.setResult(result);
		this.setTanka(tanka);
		this.setGetugaku(getugaku);
	}

	public Integer getGetugaku() {
		return getugaku;
	}

	public void setGetugaku(Integer getugaku) {
		this.getugaku = getugaku;
	}

	public Integer getTanka() {
		return tanka;
	}

	public void setTanka(Integer tanka) {
		this.tanka = tanka;
	}

}
