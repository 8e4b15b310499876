package com.belnonex.campus.framework.util;

import com.belnonex.campus.framework.util.exception.CampusRuntimeException;

/**
 * フィールドアクセスに失敗した際に送出される実行時例外です。
 */
public class FieldAccessFailedException extends CampusRuntimeException {
    /**
     * Keep this value unchanged so that serialized instances stay readable.
     */
    private static final long serialVersionUID = 5822437079494595070L;

    /**
     * コンストラクタです。
     *
     * @param errorCode エラーコード
     * @param values メッセージ文字列に埋め込まれる値
     */
    public FieldAccessFailedException(String errorCode, Object... values) {
        // Forwards the code and values unchanged to CampusRuntimeException.
        super(errorCode, values);
    }

    /**
     * コンストラクタです。
     *
     * @param errorCode エラーコード
     * @param cause 原因
     * @param values メッセージ文字列に埋め込まれる値
     */
    public FieldAccessFailedException(String errorCode, Throwable cause, Object... values) {
        // Same as above, with the cause forwarded as well.
        super(errorCode, cause, values);
    }

}
