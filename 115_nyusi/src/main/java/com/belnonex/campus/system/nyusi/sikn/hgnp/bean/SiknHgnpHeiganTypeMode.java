/*
 * Defines three scopes for deciding who counts as applying more than once: the same exam system,
 * the same group, or the whole year. Each label is resolved from the message resources when the
 * enum loads, and toString returns it.
 */
package com.belnonex.campus.system.nyusi.sikn.hgnp.bean;

import com.belnonex.campus.framework.util.MessageManager;

/**
 * <p>併願種別モード定義クラス。
 * 併願の種別を選択する際のモードを定義。</p>
 */
public enum SiknHgnpHeiganTypeMode {
    /**
     * 同一入試制度
     */
    DOUITSUSEIDO(MessageManager.getMessage("siknhgnp.label.douitsuseido")),
    /**
     * 同一グループ
     */
    DOUITSUGROUP(MessageManager.getMessage("siknhgnp.label.douitsugroup")),
    /**
     * 年度全体
     */
    NENDOALL(MessageManager.getMessage("siknhgnp.label.nendoall"));

    /**
     * 名前文字列
     */
    private String name;

    /**
     * <p>コンストラクタ。</p>
     * @param name 名前文字列
     */
    private SiknHgnpHeiganTypeMode(String name) {
        this.name = name;
    }

    /**
     * <p>文字列表現を返す。</p>
     */
    @Override
    public String toString() {
        return name;
    }
}
