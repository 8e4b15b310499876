package com.belnonex.campus.framework.service;

import com.belnonex.campus.framework.util.exception.CampusRuntimeException;

/**
 * サービスコンテキスト生成に失敗した場合の例外です.
 *
 */
public class ServiceBuildFailedException extends CampusRuntimeException {

    /** serialVersionUID. */
    private static final long serialVersionUID = -603849739111212232L;

    /**
     * コンストラクタ.
     *
     * @param errorCode
     *            エラーコード
     * @param values
     *            エラーメッセージ中の可変パラメータ値
     */
    public ServiceBuildFailedException(String errorCode, Object... values) {
        // This is separate from ServiceCreateFailedException: it covers building the service
        // context, not creating one service.
        super(errorCode, values);
    }

    /**
     * コンストラクタ.
     *
     * @param cause
     *            要因例外
     * @param errorCode
     *            エラーコード
     * @param values
     *            エラーメッセージ中の可変パラメータ値
     */
    public ServiceBuildFailedException(String errorCode, Throwable cause, Object... values) {
        // A Throwable second argument selects this constructor and is kept as the cause.
        super(errorCode, cause, values);
    }

}
