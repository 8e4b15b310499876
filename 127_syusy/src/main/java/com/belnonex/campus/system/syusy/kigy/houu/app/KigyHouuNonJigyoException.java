package com.belnonex.campus.system.syusy.kigy.houu.app;

import com.belnonex.campus.framework.util.exception.CampusRuntimeException;

/**
 * 事業所存在しないエラー例外
 * <p>
 */
public class KigyHouuNonJigyoException extends CampusRuntimeException {
	private static final long serialVersionUID = -8110975087804685249L;

	/**
     * コンストラクタ
     * @param errorCode
     * @param values
     */
    public KigyHouuNonJigyoException(final String errorCode, final Object... values) {
        // Error code and values pass through unchanged. Because this is a runtime exception,
        // callers need not declare it.
        super(errorCode, values);
    }

    /**
     * コンストラクタ
     * @param errorCode
     * @param cause
     * @param values
     */
    public KigyHouuNonJigyoException(final String errorCode, final Throwable cause,
            final Object... values) {
        super(errorCode, cause, values);
    }
}
