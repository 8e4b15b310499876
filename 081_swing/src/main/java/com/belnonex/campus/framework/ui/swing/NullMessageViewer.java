package com.belnonex.campus.framework.ui.swing;

import java.util.List;

/**
 * NullObjectパターンを用いたメッセージを表示するビュー<br>
 * <p>
 * 何も設定が行われていない場合のデフォルトとして利用する。
 * </p>
 *
 */
public final class NullMessageViewer implements MessageViewer {

    /**
     * シングルトンインスタンス
     */
    private static final NullMessageViewer VIEWER = new NullMessageViewer();

    /**
     * privateなコンストラクタ
     */
    private NullMessageViewer() {

    }

    /**
     * NullMessageViewerのインスタンスを取得する
     *
     * @return NullMessageViewerインスタンス
     */
    public static final MessageViewer getInstance() {
        // There is always one shared instance, and MessageViewer.NULL refers to it.
        return VIEWER;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.MessageViewer#clear()
     */
    @Override
    public void clear() {
        // 何もしない
        // クリアするものは何もない。
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.MessageViewer#addMessage(com.belnonex.campus.framework.ui.swing.MessageObject[])
     */
    @Override
    public int addMessage(MessageObject...msgs) {
        // 何もしない
        return 0;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.MessageViewer#removeMessageById(int)
     */
    @Override
    public void removeMessageById(int messageId) {
        // 何もしない
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.MessageViewer#getMessageList()
     */
    @Override
    public List<MessageObject> getMessageList() {
        // This returns null rather than a list, so callers that iterate the result need a null
        // check even with this viewer.
        return null;
    }

}
