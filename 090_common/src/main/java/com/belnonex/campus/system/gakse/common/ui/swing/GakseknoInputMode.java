/*
 * Lists the four student-number input modes. Each constant's display label is looked up through
 * MessageManager when the enum class initializes, and toString returns that label so that lists
 * and combo boxes show it.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.framework.util.MessageManager;

/**
 * 学生番号：入力モード
 *
 */
public enum GakseknoInputMode {
	/** 単一 */
	SINGLE(MessageManager.getMessage("inputMode.single")),
	/** 複数 */
	MULTI(MessageManager.getMessage("inputMode.multi")),
	/** 從～ */
	FROMTO(MessageManager.getMessage("inputMode.fromto")),
	/** ファイル */
	FILE(MessageManager.getMessage("inputMode.file"));

	/** 名称 */
	private final String name;

	/**
	 * コンストラクタ<br>
	 * @param name 名称
	 */
	private GakseknoInputMode(final String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return this.name;
	}

}
