/*
 * Declares an unchecked exception for this upload that passes an error code and its message values
 * to CampusRuntimeException, so callers need not declare it.
 */
package com.belnonex.campus.system.nyusi.bssn.gkbt.exception;

import com.belnonex.campus.framework.util.exception.CampusRuntimeException;

/**
 * パッケージ：com.belnonex.campus.system.nyusi.bssn.gkbt.exception<br>
 * クラス名：出願者情報書類管理算用数字超過エラー<br>
 * 種別：Exceptionクラス<br>
 * 用途：出願者情報書類管理算用数字超過エラー<br>
 * 機能：出願者情報書類管理算用数字超過エラー<br>
 */
public class BssnGkbtOverUkecddigitException extends CampusRuntimeException {

    /**
     * SerialVersionUID
     */
    private static final long serialVersionUID = 7407903395881449733L;

    /**
     * 出願者情報書類管理算用数字超過エラー コンストラクタ
     * 
     * @param errorCode
     *            エラーコード
     * @param values
     *            エラーに付随する情報
     */
    public BssnGkbtOverUkecddigitException(String errorCode, Object... values) {
        // The varargs values go to the base class unchanged.
        super(errorCode, values);
    }

    /**
     * Same as the first constructor, but it also keeps the underlying cause for the stack trace.
     */
    public BssnGkbtOverUkecddigitException(String errorCode, Throwable cause, Object... values) {
        super(errorCode, cause, values);
    }
}
