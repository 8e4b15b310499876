package com.belnonex.campus.system.ysnsk.common.app;

import com.belnonex.campus.framework.util.exception.CampusRuntimeException;

/**
 * 申請番号連番上限超過例外。
 */
public class SinseinoOverException extends CampusRuntimeException {

    /** Serial Version UID */
    private static final long serialVersionUID = 7076668473480457454L;

    /**
     * コンストラクタ。
     * @param errorCode エラーコード
     * @param values メッセージパラメータ
     */
    public SinseinoOverException(String errorCode, Object... values) {
        // Passes the error code and message parameters unchanged to the parent.
        super(errorCode, values);
    }

    /**
     * コンストラクタ。
     * <p>
     * ネストされた例外を指定可能なコンストラクタ。
     * @param nestedCode ネストされた例外に対するエラーコード
     * @param e ネストされた例外
     * @param values メッセージパラメータ
     */
    public SinseinoOverException(String nestedCode, Throwable e, Object... values) {
        // Variant that also keeps the underlying cause in the exception chain.
        super(nestedCode, e, values);
    }
}
