/*
 * Input modes for entering exam numbers. Each carries a display label that is read from the
 * message resources once, when the enum is first loaded.
 */
package com.belnonex.campus.system.sinny.common.ui.swing;

import com.belnonex.campus.framework.util.MessageManager;

/**
 * 入力モードを表すEnumクラス。
 *
 */
public enum JyukennoInputMode {
    /** 単一入力 */
    SINGLE(MessageManager.getMessage("inputMode.single")),
    /** 複数入力 */
    MULTI(MessageManager.getMessage("inputMode.multi")),
    /** FromTo入力 */
    FROMTO(MessageManager.getMessage("inputMode.fromto")),
    /** ファイル入力 */
    FILE(MessageManager.getMessage("inputMode.file"));

    private final String name;

    JyukennoInputMode(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Gives the localised label for combo display; name() is final in Enum and still returns
        // the constant identifier.
        return name;
    }
}
