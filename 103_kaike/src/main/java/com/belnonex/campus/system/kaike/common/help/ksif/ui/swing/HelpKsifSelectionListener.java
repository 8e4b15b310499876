package com.belnonex.campus.system.kaike.common.help.ksif.ui.swing;

import java.util.EventListener;

/**
 * ツリーの選択リスナです。
 * 
 * 
 */
public interface HelpKsifSelectionListener extends EventListener {

    /**
     * 選択された際のアクションです。
     * 
     */
    void selected();

    /**
     * ダブルクリックされた時のアクションです。
     * 
     */
    void dblClicked();
}
