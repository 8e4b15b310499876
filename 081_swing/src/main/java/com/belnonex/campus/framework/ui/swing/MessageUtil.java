package com.belnonex.campus.framework.ui.swing;

import com.belnonex.campus.framework.util.MessageManager;

/**
 * メッセージ{@link com.belnonex.campus.framework.ui.swing.MessageObject}作成用ユーティリティクラス.
 * <p>
 * 引数はそれぞれ下記の意味を示す。
 * <br><table border="1" cellspacing="0" >
 * <tr style="width: 30pt">
 * <td style="width: 30pt;" >項目名</td>
 * <td style="width: 400pt;" >説明</td>
 * <td style="width: 70pt;" >必須・任意</td>
 * </tr>
 * <tr>
 * <td>viewer</td>
 * <td>MessageViewer: メッセージを表示するビュー</td>
 * <td>必須</td>
 * </tr>
 * <tr>
 * <td>target</td>
 * <td>Object: メッセージの表示に利用するオブジェクト</td>
 * <td>必須</td>
 * </tr>
 * <tr>
 * <td>message</td>
 * <td>String: メッセージの文字列</td>
 * <td>必須</td>
 * </tr>
 * <tr>
 * <td>args</td>
 * <td>Object...: メッセージ文字列で参照する引数のリスト</td>
 * <td>任意</td>
 * </tr>
 * <tr>
 * <td>messageId</td>
 * <td>int: メッセージID</td>
 * <td>必須</td>
 * </tr>
 * </table>
 * 
 */
public final class MessageUtil {

    /**
     * インスタンス生成の必要はない.
     */
    private MessageUtil() {

    }

    /**
     * メッセージオブジェクトを生成する.
     * 
     * @param target ターゲット
     * @param message メッセージ
     * @param messageLevel メッセージレベル
     * @return メッセージオブジェクト
     */
    public static final MessageObject createMessage(Object target, Object message, MessageLevel messageLevel) {
        // Each call builds a new DefaultMessageObject from the given target, message and level.
        MessageObject msg = new DefaultMessageObject(target, message, messageLevel);
        return msg;
    }

    /**
     * 情報のメッセージを追加する.
     *
     * MessageManagerのメッセージIDからメッセージ取得し、メッセージビューに追加する
     * <p>
     * メッセージは複数設定可能。
     * 例）画面メッセージ内のサマリ と 画面項目へのメッセージ など
     * </p>
     * 
     * @param viewer MessageViewer
     * @param target ターゲット
     * @param message	メッセージパターン
     * @param args メッセージ引数
     * @return メッセージのID
     */
    public static final int addInfoMessage(MessageViewer viewer
                                      , Object target
                                      , String message
                                      , Object... args) {
        // message is a MessageManager key or pattern, resolved with args in addMessage.
        return addMessage(viewer, MessageLevel.INFO, target, message, args);
    }

    /**
     * 注意のメッセージを追加する
     *
     * MessageManagerのメッセージIDからメッセージ取得し、メッセージビューに追加する
     * <p>
     * メッセージは複数設定可能。
     * 例）画面メッセージ内のサマリ と 画面項目へのメッセージ など
     * </p>
     * @param viewer メッセージView
     * @param target ターゲット
     * @param message メッセージパターン
     * @param args メッセージ引数
     * @return メッセージのID
     */
    public static final int addWarnMessage(MessageViewer viewer
                                       , Object target
                                       , String message
                                       , Object... args) {
        return addMessage(viewer, MessageLevel.WARN, target, message, args);
    }

    /**
     * エラーのメッセージを追加する.
     *
     * MessageManagerのメッセージIDからメッセージ取得し、メッセージビューに追加する
     * <p>
     * メッセージは複数設定可能。
     * 例）画面メッセージ内のサマリ と 画面項目へのメッセージ など
     * </p>
     * @param viewer メッセージView
     * @param target ターゲット
     * @param message メッセージパターン
     * @param args メッセージ引数
     * @return メッセージのID
     */
    public static final int addErrorMessage(MessageViewer viewer
                                        , Object target
                                        , String message
                                        , Object... args) {
        // Callers such as MaxDispListCountTextField pass a MessageManager text here. That text is
        // then resolved again as a pattern with args.
        return addMessage(viewer, MessageLevel.ERROR, target, message, args);
    }

    /**
     * メッセージを追加する.
     *
     * @param viewer MessageViewer
     * @param messageLevel メッセージレベル
     * @param target ターゲット
     * @param message	メッセージパターン
     * @param args メッセージ引数
     * @return メッセージID
     */
    private static final int addMessage(MessageViewer viewer
                                        , MessageLevel messageLevel
                                        , Object target
                                        , String message
                                        , Object... args) {
        // The text is resolved before the viewer sees it. The returned ID is whatever the viewer
        // assigns; MessageViewer.NULL always returns 0. A null viewer fails here, so pass
        // MessageViewer.NULL instead.
        return viewer.addMessage(createMessage(target, MessageManager.getMessage(message, args), messageLevel));
    }

    /**
     * メッセージを削除する.
     *
     * @param viewer MessageViewer
     * @param messageId メッセージID
     */
    public static final void removeMessage(MessageViewer viewer
                                        , int messageId) {
        // messageId should be a value returned by one of the add methods on the same viewer.
        viewer.removeMessageById(messageId);
    }
}
