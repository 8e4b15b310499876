/*
 * Returns the outcome of the paid-leave check as a pass/fail result, an error code and a second
 * boolean flag, all set by the caller through setters.
 */
package com.belnonex.campus.domain.jkcmn.common.bean;

import java.io.Serializable;

/**
 * 有休・休暇時間集計Check処理
 *
 */
public class YukyuCheckResponse implements Serializable {

	/**
	 * for Serializable
	 */
	private static final long serialVersionUID = 308161187639725320L;

	/**
	 * 結果（正常:true、NG:false）
	 */
	private boolean result;

	/**
	 * 繰越は0ではないのエラーコード
	 */
	private String errorkn;

	/**
	 * A primitive boolean, so it is false until set, and it is never null.
	 */
	private boolean keifukaFlag;

	/**
	 * 結果（正常:true、NG:false）を取得します。
	 * @return result
	 */
	public boolean isResult() {
		// The field is a primitive boolean that defaults to false, so a response that never had
		// setResult called reads as NG.
		return result;
	}

	/**
	 * 結果（正常:true、NG:false）を設定します。
	 * @param result 結果（正常:true、NG:false）
	 */
	public void setResult(boolean result) {
		this.result = result;
	}

	/**
	 * 繰越は0ではないのエラーコードを取得します。
	 * @return errorkn
	 */
	public String getErrorkn() {
		return errorkn;
	}

	/**
	 * 繰越は0ではないのエラーコードを設定します。
	 * @param errorkn 繰越は0ではないのエラーコード
	 */
	public void setErrorkn(String errorkn) {
		this.errorkn = errorkn;
	}

	public boolean isKeifukaFlag() {
		return keifukaFlag;
	}

	public void setKeifukaFlag(boolean keifukaFlag) {
		this.keifukaFlag = keifukaFlag;
	}
}
