package com.belnonex.campus.system.kaike.common.help.ksif.ui.swing;

import java.util.EventListener;

/**
 * 経理ツリーコントロールパネルのキャレット更新を行うイベントリスナです。
 * 
 */
public interface HelpKsifCaretListener extends EventListener {

    /**
     * キャレット更新を行います。
     * 
     */
    void caretChanged();

}
