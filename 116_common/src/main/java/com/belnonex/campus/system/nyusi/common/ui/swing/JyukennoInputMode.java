/*
 * Lists four ways an exam number can be entered: single, multiple, range and file. Each constant
 * reads its display text from MessageManager once, when the enum is initialised, and toString()
 * returns that text.
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.framework.util.MessageManager;

/**
 * 受験番号入力方法の列挙型クラス.<br>
 * <br>
 */
public enum JyukennoInputMode {

    /** 個別 */
    SINGLE(MessageManager.getMessage("inputMode.single")),

    /** 複数 */
    MULTI(MessageManager.getMessage("inputMode.multi")),

    /** FromTo */
    FROMTO(MessageManager.getMessage("inputMode.fromto")),

    /** ファイル指定 */
    FILE(MessageManager.getMessage("inputMode.file"));

    /** 名称 */
    private final String name;

    /**
     * コンストラクタ.
     *
     * @param name
     *            名称
     */
    JyukennoInputMode(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
