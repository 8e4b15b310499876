/*
 * Lists the four entry modes; each constant's display text is fetched from MessageManager once,
 * when the enum class initializes, and toString returns that text.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.framework.util.MessageManager;

public enum RyoucdInputMode {

    SINGLE(MessageManager.getMessage("前方一致",new Object[0])),
    MULTI(MessageManager.getMessage("複数指定",new Object[0])),
    FROMTO(MessageManager.getMessage("範囲指定",new Object[0])),
    FILE(MessageManager.getMessage("CSVファイル",new Object[0]));

    private final String name;

    RyoucdInputMode(String name) {
        this.name = name;
    }

	@Override
	public String toString() {
		return name;
	}
}
