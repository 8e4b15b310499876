/*
 * Serializable base for calculation results. It holds only a success flag, which stays false until
 * it is set.
 */
package com.belnonex.campus.system.jkcmn.common.calc.bean;

import java.io.Serializable;

/**
 * 計算結果の共通レスポンス
 */
public abstract class AbstractCalcResultResponse implements Serializable {
	private static final long serialVersionUID = -2213958102648390351L;

	/** 計算結果（計算できた場合 true） */
	private boolean result;

	public boolean isResult() {
		return result;
	}

	public void setResult(boolean result) {
		this.result = result;
	}
}
