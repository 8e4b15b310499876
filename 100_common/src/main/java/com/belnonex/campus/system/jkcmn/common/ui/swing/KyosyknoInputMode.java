/*
 * Lists the four ways of entering numbers; each constant holds a label looked up from the message
 * resources once, when the enum is initialised, and returned by toString so that combo boxes show
 * that label.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.framework.util.MessageManager;

/**
 * 教室番号の入力方式を表す列挙型です。
 *
 */
public enum KyosyknoInputMode {

    /**
     * 単一入力モード
     */
    SINGLE(MessageManager.getMessage("c.inputMode.label.single")),

    /**
     * 複数入力モード
     */
    MULTI(MessageManager.getMessage("c.inputMode.label.multi")),

    /**
     * 範囲入力モード
     */
    FROMTO(MessageManager.getMessage("c.inputMode.label.fromto")),

    /**
     * ファイル入力モード
     */
    FILE(MessageManager.getMessage("c.inputMode.label.file")),

    ;

    /**
     * Holds the resolved label; it is fixed after enum initialisation and does not follow later
     * locale changes.
     */
    private final String name;

    private KyosyknoInputMode(String name) {
        this.name = name;
    }

    /**
     * 名称を取得します。
     *
     * @return 名称
     */
    @Override
    public String toString() {
        // Returns the label text, not the constant name, so use name() when the identifier is
        // needed.
        return this.name;
    }
}
