/*
 * Three payment states (paid, partly paid, unpaid) whose display text comes from message
 * resources.
 */
package com.belnonex.campus.system.nyusi.ntzk.tzku.bean;

import com.belnonex.campus.framework.util.MessageManager;

/**
 * 手続受付画面：納入状況の列挙型
 *
 */
public enum NtzkTzkuNounyuJyokyo {

    /** 納入済 */
    NOUNYUZUMI(MessageManager.getMessage("ntzktzku.label.nounyuzumi")),

    /** 一部納入 */
    ICHIBUNOUNYU(MessageManager.getMessage("ntzktzku.label.ichibunounyu")),

    /** 未納 */
    MINOU(MessageManager.getMessage("ntzktzku.label.minou"));

    /** 名称 */
    private String name;

    /**
     * コンストラクタ
     *
     * @param name 名称
     */
    NtzkTzkuNounyuJyokyo(String name) {
        // Labels are looked up once, when the enum class loads; toString returns this label, while
        // name() still returns the constant name.
        this.name = name;
    }

    /**
     * 文字列を返します。
     *
     * @return 納入状況
     */
    public String toString() {
        return name;
    }

}
