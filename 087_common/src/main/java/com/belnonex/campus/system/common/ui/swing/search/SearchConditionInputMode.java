/*
 * Defines the five ways a search condition can be entered, each carrying a display name read from
 * message resources when the enum class is first loaded. toString returns that name, so a combo
 * box holding these constants shows the localised label.
 */
package com.belnonex.campus.system.common.ui.swing.search;

import com.belnonex.campus.framework.util.MessageManager;

/**
 * 検索条件の入力モード.
 */
public enum SearchConditionInputMode {

	/** 部分表記利用モード. */
	FORWARD(MessageManager.getMessage("inputMode.forward")),

	/** 単独利用モード. */
	SINGLE(MessageManager.getMessage("inputMode.single")),

	/** 複数選択利用モード. */
	MULTI(MessageManager.getMessage("inputMode.multi")),

	/** 範囲利用モード. */
	FROMTO(MessageManager.getMessage("inputMode.fromto")),

	/** ファイル利用モード. */
	FILE(MessageManager.getMessage("inputMode.file"));

	/** モード名称. */
	private final String name;

	/**
	 * コンストラクタ.
	 * @param name モード名称
	 */
	private SearchConditionInputMode(String name) {
		this.name = name;
	}

	/**
	 * モード名称を取得します.
	 * @return モード名称
	 */
	public String getName() {
		return this.name;
	}

	public String toString() {
		return this.name;
	}
}
