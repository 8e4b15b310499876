package com.belnonex.campus.framework.util;

import com.belnonex.campus.framework.util.exception.CampusRuntimeException;

import java.lang.reflect.InvocationTargetException;

/**
 * <p>概要: メソッド起動失敗時の例外クラスです。</p>
 */
public class MethodInvokeFailedException extends CampusRuntimeException {

    /**
     * シリアルバージョンID
     */
    private static final long serialVersionUID = -6024933566340892828L;

    /**
     * コンストラクタです。
     * @param errorCode エラーコード
     * @param values 例外情報
     */
    public MethodInvokeFailedException(String errorCode, Object... values) {
        super(errorCode, values);
    }

    /**
     * コンストラクタです。
     * @param errorCode エラーコード
     * @param cause エラー原因
     * @param values 可変長引数
     */
    public MethodInvokeFailedException(String errorCode, Throwable cause, Object... values) {
        super(errorCode, cause, values);
    }

    /**
     * 呼び出し先のメソッドで発生したエラーを返却します。
     * 原因がInvocationTargetExceptionであった場合はgetTargetExceptionを、
     * それ以外ではgetCauseを返します。
     * @return 呼び出し先のエラー
     */
    public Throwable getTargetException() {
        // This unwraps one level: for a reflective call it returns the exception thrown inside the
        // invoked method. Otherwise it returns the direct cause, which may be null.
        if (getCause() instanceof InvocationTargetException) {
            return ((InvocationTargetException) getCause()).getTargetException();
        } else {
            return getCause();
        }
    }
}
