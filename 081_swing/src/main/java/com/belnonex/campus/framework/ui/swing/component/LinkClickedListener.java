package com.belnonex.campus.framework.ui.swing.component;

/**
 * ラベルリンククリックのイベントリスナー.
 */
public interface LinkClickedListener {

    /**
     * ラベルリンククリックのイベント.
     * @param event ラベルリンククリックのイベント
     */
    void linkClicked(LinkClickedEvent event);
}
