/*
 * Lists the four ways a lecture code can be entered. Each constant's display name is looked up
 * once, when the enum is loaded, so a later locale change does not alter it. toString returns that
 * name, so combo boxes and labels show the message text instead of the constant name.
 */
package com.belnonex.campus.system.sylbs.common.ui.swing;

import com.belnonex.campus.framework.util.MessageManager;

/**
 * シラバス項目で共通的に利用される講義コードの入力方法。<br>
 * 入力はシングル、複数、FromTo、ファイル選択に分けられる。<br>
 *
 * @see SyllKougicdFromToPanel
 * @see SyllKougicdFilePanel
 */
public enum SyllKougicdInputMode {

    /** シングルが選択されている状態。 */
    SINGLE(MessageManager.getMessage("sylbskougicd.msg.single")),

    /** 複数が選択されている状態。 */
    MULTI(MessageManager.getMessage("sylbskougicd.msg.multi")),

    /** FROMTOが選択されている状態。 */
    FROMTO(MessageManager.getMessage("sylbskougicd.msg.fromto")),

    /** ファイルが選択されている状態。 */
    FILE(MessageManager.getMessage("sylbskougicd.msg.csv"));

    /** 入力方法の表示名。 */
    private final String name;

    /**
     * コンストラクタ。表示名を指定して構築します。
     *
     * @param name 入力方法の表示名
     */
    private SyllKougicdInputMode(String name) {
        this.name = name;
    }

    /**
     * 入力方法の表示名を返します。
     * @return 入力方法の表示名
     */
    @Override
    public String toString() {
        return name;
    }
}
