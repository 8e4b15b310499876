package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.framework.util.MessageManager;

/**
 * <pre>
 * 願書番号の入力モードの列挙型です。
 * </pre>
 */
public enum GansyonoInputMode {

    /** 単体指定 */
    SINGLE(MessageManager.getMessage("inputMode.single")),

    /** 複合指定 */
    MULTI(MessageManager.getMessage("inputMode.multi")),

    /** FROM-TO 指定 */
    FROMTO(MessageManager.getMessage("inputMode.fromto")),

    /** ファイル指定 */
    FILE(MessageManager.getMessage("inputMode.file"));

    /** 入力モードの表示名称 */
    private final String name;

    /**
     * コンストラクタ.
     * @param name 表示名称
     */
    GansyonoInputMode(String name) {
        // The display names are looked up once, when the enum class loads, so a later locale
        // change does not alter them.
        this.name = name;
    }

    /**
     * 願書番号の入力モードを表す文字列を出力します。
     * @see java.lang.Enum#toString()
     */
    @Override
    public String toString() {
        // Returns the display name, so anything that shows a constant as text shows the localized
        // label instead of SINGLE or MULTI.
        return name;
    }
}
