/*
 * Builds an exception's display message. The error code, prefixed with "ERROR-", is the key looked
 * up in MessageManager, and the exception's property map supplies the message arguments. The
 * result is formatted as "[code] message".
 */
package com.belnonex.campus.framework.util.exception;

import com.belnonex.campus.framework.util.MessageManager;

import java.util.Locale;
import java.util.Map;

/**
 * エラーコードを使用して例外のメッセージを取得するクラスです。<br/>
 * <p/>
 * エラーコードをキーとして、例外に格納されたエラー情報項目を使用して正しいメッセージを取得します。
 * 
 */
public final class ExceptionMessageTranslator {

    /** リソースタイプ名 */
    static final String ERROR_MESSAGE_RESOURCE_TYPE = "ERROR";

    /** インスタンス生成を抑止 */
    private ExceptionMessageTranslator() {
    }
    
    /**
     * エラーコードから例外のメッセージを取得します。
     * 
     * @param exception 対象の例外オブジェクト
     * @return メッセージ文字列
     */
    public static final String translate(CampusException exception) {
        // Uses the JVM default locale.
        return translate(Locale.getDefault(), exception);
    }

    /**
     * エラーコードから例外のメッセージを取得します。
     * 
     * @param locale ロケール
     * @param exception 対象の例外オブジェクト
     * @return メッセージ文字列
     */
    public static final String translate(Locale locale, CampusException exception) {

        String errorCode = exception.getErrorCode();
        if (errorCode == null) {
            // A null code yields an empty string, without brackets.
            return "";
        }

        // エラーメッセージをセットする。
        String message = null;
        Map<String, Object> errorProperties = exception.getErrorProperties();
        if (MessageManager.hasMessage(getKeyWithErrorType(errorCode))) {
            // For code "FW-00012", the key looked up is "ERROR-FW-00012".
            message = MessageManager.getMessage(locale, getKeyWithErrorType(errorCode), errorProperties);
        }else{
            // An unregistered code still yields "[FW-00012] ", with an empty message part.
            message = "";
        }
        return getFormatedErrorMessage(exception.getErrorCode(), message);
    }

    /**
     * フォーマットされたエラーメッセージを取得します。
     * @param errorCode エラーコード
     * @param message メッセージ
     * @return フォーマットされたエラーメッセージ
     */
    private static final String getFormatedErrorMessage(String errorCode, String message) {
        // The space after the closing bracket is always present, even when the message is empty.
        return "[" + errorCode + "] " + message;
    }

    /**
     * エラーコードを実際に使用するメッセージ管理のキーに変換して返却します。
     * エラーコードの前方に"ERROR-"を付加する。
     * @param errorCode エラーコード
     * @return 変換されたリソース文字列
     */
    private static final String getKeyWithErrorType(String errorCode) {
        return ERROR_MESSAGE_RESOURCE_TYPE + "-" + errorCode;
    }
}
