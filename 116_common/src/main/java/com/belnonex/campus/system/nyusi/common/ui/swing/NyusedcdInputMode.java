/*
 * Lists the four ways a nyusedcd condition can be entered. Each constant carries a label resolved
 * through MessageManager when the enum initializes, and toString returns that label for display.
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.framework.util.MessageManager;

/**
 *
 * 入試課程コード入力モード。
 *
 */
public enum NyusedcdInputMode {

	SINGLE(MessageManager.getMessage("前方一致", new Object[] {})),
	MULTI(MessageManager.getMessage("複数指定", new Object[] {})),
	FROMTO(MessageManager.getMessage("範囲指定", new Object[] {})),
	FILE(MessageManager.getMessage("CSVファイル", new Object[] {})),
	;

	private final String name;

	private NyusedcdInputMode(String name) {

		this.name = name;
	}

	@Override
	public String toString() {

		return name;
	}
}
