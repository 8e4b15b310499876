package com.belnonex.campus.framework.ui.swing;

import java.util.List;

/**
 * メッセージを表示するビュー
 * <p>
 * アプリケーションのメッセージを表示するビュー系について、拡張のためのインターフェース。<br>
 * </p>
 *
 */
public interface MessageViewer extends StateClearable {

    /**
     * NullObject実装を取得する定数。<br>
     * このインスタンスを利用することで、nullチェックを不要とすることを目的とする。
     */
    public static final MessageViewer NULL = NullMessageViewer.getInstance();

    /**
     * ビューをクリアする.
     */
    @Override
    public abstract void clear();

    /**
     * 指定されたメッセージリストをビューに追加する.
     *
     * @param objectList
     *              MessageObjectの可変長リスト
     * @return メッセージID
     */
    public abstract int addMessage(MessageObject... objectList);

    /**
     * 指定されたIDのメッセージをビューから削除する.
     *
     * @param messageId メッセージID
     */
    public abstract void removeMessageById(int messageId);

    /**
     * メッセージリストを取得する.
     *
     * @return {@link MessageObject}のリスト
     */
    public abstract List<MessageObject> getMessageList();
}
