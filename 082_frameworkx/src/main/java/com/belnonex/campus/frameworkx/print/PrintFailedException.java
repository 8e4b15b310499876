package com.belnonex.campus.frameworkx.print;

import com.belnonex.campus.framework.util.exception.CampusRuntimeException;

/**
 * 印刷失敗時に用いる例外クラス.
 *
 *
 */
public class PrintFailedException extends CampusRuntimeException {

    /**
     * serialVersionUID
     */
    private static final long  serialVersionUID = -4178505038384110106L;

    /**
     * コンストラクタ.
     * @param errorCode エラーコード
     * @param values パラメータ
     */
    public PrintFailedException(String errorCode, Object... values) {
        super(errorCode, values);
    }
    /**
     * コンストラクタ.
     * @param errorCode エラーコード
     * @param cause 元例外
     * @param values パラメータ
     */
    public PrintFailedException(String errorCode, Throwable cause, Object... values) {
        // When the second argument is a Throwable, Java picks this more specific overload, so it
        // becomes the cause rather than a message parameter.
        super(errorCode, cause, values);
    }

}
