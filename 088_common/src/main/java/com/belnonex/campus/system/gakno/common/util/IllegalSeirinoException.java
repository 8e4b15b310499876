/*
 * Runtime exception raised when a taisyono character falls outside the convertible ASCII range and
 * the exception is not ignored. It passes the error code and its values to CampusRuntimeException,
 * and getMessage returns the localized message.
 */
package com.belnonex.campus.system.gakno.common.util;

import com.belnonex.campus.framework.util.exception.CampusRuntimeException;

/**
 * @see GNStringUtil
 */
public class IllegalSeirinoException extends CampusRuntimeException {

    private static final long serialVersionUID = 1386750626306115179L;

    /**
     * @param errorCode エラーコード
     * @param values メッセージの埋め込み値
     */
    public IllegalSeirinoException(String errorCode, Object... values) {
        super(errorCode, values);
    }

    @Override
    public String getMessage() {
        return getLocalizedMessage();
    }

}
