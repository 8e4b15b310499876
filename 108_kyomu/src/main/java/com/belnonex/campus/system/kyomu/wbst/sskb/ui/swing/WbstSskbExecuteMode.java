/*
 * Lists four execution modes, each carrying a one-character code from 1 to 4.
 */
package com.belnonex.campus.system.kyomu.wbst.sskb.ui.swing;

/**
 * 実行モードの列挙型です。
 */
public enum WbstSskbExecuteMode {

	/**
	 * 募集講義情報詳細 
	 */
	WBSTJYUB_MODE("1"),

	/**
	 * 時間割情報一覧 
	 */
	WBSTSSTB_MODE("2"),

	/**
	 * 教授履修科目一覧
	 */
	WBSTTJTB_MODE("3"),

	/**
	 * 講義コース・番組表印刷条件登録
	 */
	WBSTSPRB_MODE("4");

	private final String name;

	private WbstSskbExecuteMode(String name) {
		this.name = name;
	}

	/**
	 * Yields that code, not the constant name.
	 */
	public String toString() {
		return name;
	}

}
