/*
 * Carries the inherited print conditions plus the chosen output layout; the panel's radio group
 * fills outputType through the matching property name "outputType".
 */
package com.belnonex.campus.system.kyotu.cmst.kywp.bean;

import com.belnonex.campus.system.kyosy.common.bean.PrintKyosyListRequest;

/**
 * ＜自動印刷定義＞教員リスト印刷入力クラス
 *
 */
public class CmstKywpRequest extends PrintKyosyListRequest {

	/** serialVersionUID */
	private static final long serialVersionUID = -1067948170247373308L;

	/**
	 * 様式タイプ
	 */
	public enum OUTPUT_TYPE {BUSYO, YAKUWARI, KYOSY}
    private OUTPUT_TYPE outputType;
	public OUTPUT_TYPE getOutputType() { return outputType; }
	public void setOutputType(OUTPUT_TYPE outputType) { this.outputType = outputType; }
}
