package com.belnonex.campus.framework.util;

import com.belnonex.campus.framework.util.exception.CampusRuntimeException;

/**
 *
 * 操作対象のBeanプロパティにアクセスできない場合の実行時例外です。
 * @see BeanUtil
 */
public class BeanPropertyAccessException extends CampusRuntimeException {

    /** serialVersionUID */
    private static final long serialVersionUID = 7618012091024440175L;

    /**
     * BeanPropertyAccessExceptionのインスタンスを生成します。
     * @param errorCode エラーコード
     * @param values メッセージフォーマットに渡す引数値
     */
    public BeanPropertyAccessException(String errorCode, Object... values) {
        // The error code and values go straight to CampusRuntimeException, which builds the
        // message from them.
        super(errorCode, values);
    }

    /**
     * BeanPropertyAccessExceptionのインスタンスを生成します。
     * @param errorCode エラーコード
     * @param cause 原因となる例外
     * @param values メッセージフォーマットに渡す引数値
     */
    public BeanPropertyAccessException(String errorCode, Throwable cause,
        Object... values) {
        // Same as above, keeping cause as the chained exception.
        super(errorCode, cause, values);
    }

}
