/*
 * Print kinds for a report, each holding the string code the print select panel's radio buttons
 * use as their value.
 */
package com.belnonex.campus.system.ysnsk.common.ui.swing;

/**
 * 印刷種別
 * <p>
 * 帳票に対する印刷種別を示す列挙型。
 * 
 * 
 */
public enum PrintSelectType {

	/**
	 * 明細無し。
	 */
	MEISAI_NASI("1"),
	/**
	 * 明細あり。
	 */
	MEISAI_ARI("2");

	private final String value;

	private PrintSelectType(final String value) {

		this.value = value;

	}

	/**
	 * @return 印刷種別値を返します。
	 */
	public String getValue() {

		return this.value;

	}

}
