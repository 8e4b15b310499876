/*
 * Two modes for choosing targets. Each constant's label is read through MessageManager once, when
 * the enum class initializes.
 */
package com.belnonex.campus.system.kyuyo.common.bean;

import com.belnonex.campus.framework.util.MessageManager;

/**
 * 実績／未実績の対象者選択のモード。
 *
 */
public enum TaisyosyaSelectionMode {

    /** 実績 */
    JISSEKI(MessageManager.getMessage("c.taisyosyapanel.combobox.jisseki")),
    /** 未実績 */
    MIJISSEKI(MessageManager.getMessage("c.taisyosyapanel.combobox.mijisseki"));

    /** モード名 */
    private String name;

    /** 
     * constructor
     * 
     * @param name モード名
     */
    private TaisyosyaSelectionMode(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Returns the message label rather than the constant name. Use name() for a stable
        // identifier.
        return this.name;
    }
}
