package com.belnonex.campus.framework.ui.swing;

/**
 * メッセージビューを保持し、設定取得を行なうためのインターフェース
 * 
 */
public interface MessageViewerSettable {

    /**
     * メッセージビューを設定する
     * 
     * @param messageViewer メッセージビュー
     */
    public abstract void setMessageViewer(MessageViewer messageViewer);

    /**
     * メッセージビューを取得する。
     * 
     * @return メッセージビュー
     */
    public abstract MessageViewer getMessageViewer();

}
