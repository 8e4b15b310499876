/*
 * Lists the four building-code input modes. Each mode holds a display label that MessageManager
 * looks up once, when the enum class loads.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.framework.util.MessageManager;

/**
 * 機能: 校舎の入力モードを保持する列挙型
 * 
 */
public enum KoukoucdInputMode {
    /**
     * 前方一致
     */
    SINGLE(MessageManager.getMessage("前方一致")),

    /**
     * 複数指定
     */
    MULTI(MessageManager.getMessage("複数指定")),

    /**
     * 範囲指定
     */
    FROMTO(MessageManager.getMessage("範囲指定")),

    /**
     * CSVファイル
     */
    FILE(MessageManager.getMessage("CSVファイル"));

    private final String name;

    private KoukoucdInputMode(String name) {
        this.name = name;
    }

    /**
     * toString returns the looked-up label for display, while the inherited name() still returns
     * the constant name, such as SINGLE.
     */
    public String toString() {
        return name;
    }
}
