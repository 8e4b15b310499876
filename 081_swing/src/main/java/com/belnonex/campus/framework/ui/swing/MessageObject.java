package com.belnonex.campus.framework.ui.swing;

/**
 * メッセージオブジェクト定義.
 * 
 */
public interface MessageObject {

    /**
     * メッセージを表示するオブジェクトを取得<br>
     * 
     * @return メッセージを表示するオブジェクト.
     */
    public Object getMessage();

    /**
     * 選択されたら実行される.
     */
    public void selectedAction();

    /**
     * メッセージレベルの取得.
     * 
     * @return MessageLevel
     */
    public MessageLevel getMessageLevel();

    /**
     * メッセージ ID の取得.
     * <p>
     * メッセージの一意性を確保するためのキー値を取得する。
     * </p>
     * 
     * @return メッセージID
     */
    public int getMessageId();

    /**
     * メッセージ ID の設定.
     * <p>
     * メッセージの一意性を確保するためのキー値を設定する。
     * </p>
     * 
     * @param messageId メッセージID
     */
    public void setMessageId(int messageId);
}
