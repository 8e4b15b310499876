package com.belnonex.campus.system.gakno.common.ui.swing;

import java.util.EventListener;

/**
 * <p>
 * (調査年度)連動リスナーです。<br>
 * <br>
 * 説明:<br>
 *      (調査年度)連動リスナーです。<br>
 * </p>
 */
public interface CyosynenListener extends EventListener {
    /**
     * <p>
     * (調査年度)が変更されたイベントを受け取ります。<br>
     * </p>
     *
     * @param cyosynen 調査年度
     */
    public void cyosynenChanged(Integer cyosynen);
}
