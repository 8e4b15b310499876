package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.framework.util.MessageManager;

/**
 * 提携ID指定モード
 * <p/>
 * 
 */
public enum TeikeicdInputMode {
	/** 前方一致 */
	SINGLE(MessageManager.getMessage("前方一致")),

	/** 複数指定 */
	MULTI(MessageManager.getMessage("複数指定")),

	/** 範囲指定 */
	FROMTO(MessageManager.getMessage("範囲指定")),

	/** CSVファイル */
	FILE(MessageManager.getMessage("CSVファイル"));

	/** モード名 */
	private final String name;

	/**
	 * 提携ID指定モードの列挙値を構築します。
	 * <p/>
	 * 
	 * @param name
	 *            モード名
	 */
	private TeikeicdInputMode(String name) {
		this.name = name;
	}

	/**
	 * モード名を取得します。
	 * <p/>
	 * 
	 * @return モード名
	 */
	public String toString() {
		// Returns the message looked up once at enum initialization, not the constant. Use name()
		// when comparing or storing a mode.
		return name;
	}

}
