package com.belnonex.campus.framework.service;

import com.belnonex.campus.framework.util.exception.CampusRuntimeException;

/**
 * サービスの生成ができない場合の例外.
 *
 */
public class ServiceCreateFailedException extends CampusRuntimeException {

    /** serialVersionUID. */
    private static final long serialVersionUID = -4607782388918841086L;

    /**
     * コンストラクタ.
     *
     * @param errorCode
     *            エラーコード
     * @param values
     *            エラーメッセージ中の可変パラメータ値
     */
    public ServiceCreateFailedException(String errorCode, Object... values) {
        // The factories throw this with FW-00001 and FW-00009, passing the service name as a
        // parameter.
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
    public ServiceCreateFailedException(String errorCode, Throwable cause, Object... values) {
        // AbstractLinkedServiceFactory catches this type to fall back to the parent factory.
        super(errorCode, cause, values);
    }

}
