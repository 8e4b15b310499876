/*
 * Lists the five aggregation units the screen offers. Each constant's label is read from
 * MessageManager by key when the enum is first loaded, and toString returns that label, so a combo
 * box holding the constants shows the text.
 */
package com.belnonex.campus.system.nyusi.sign.sgsp.bean;

import com.belnonex.campus.framework.util.MessageManager;

/**
 * <p>集計単位指定方法モード定義クラス。
 * 集計単位の指定方法を選択する際のモードを定義。</p>
 */
public enum SignSgspSyukeiTaniMode {
    /**
     * 入学学部学科別
     */
    NYUGABGAK(MessageManager.getMessage("signsgsp.label.nygabgakbetsu")),
    /**
     * 出身高校別
     */
    SYUSINKOUKOU(MessageManager.getMessage("signsgsp.label.syusinkoukoubetsu")),
    /**
     * 高校所在地別
     */
    KOUKOUSYOZAI(MessageManager.getMessage("signsgsp.label.koukousyozaibetsu")),
    /**
     * 受付日別
     */
    UKETKEDY(MessageManager.getMessage("signsgsp.label.uketkdybetsu")),
    /**
     * 会場別
     */
    KAIJYO(MessageManager.getMessage("signsgsp.label.kaijobetsu"));

    /**
     * 名前文字列
     */
    private String name;

    /**
     * <p>コンストラクタ。</p>
     * @param name 名前文字列
     */
    private SignSgspSyukeiTaniMode(String name) {
        // The label is fixed when the constant is built and is not looked up again later.
        this.name = name;
    }

    /**
     * <p>文字列表現を返す。</p>
     */
    @Override
    public String toString() {
        // Returns the message text rather than the constant name, so code that needs the
        // identifier should use name().
        return name;
    }
}
