/*
 * Exception for a failed check that carries an error code and message arguments, with an optional
 * cause, all passed straight to CampusRuntimeException; it adds no state of its own.
 */
package com.belnonex.campus.domain.risyu.app;

import com.belnonex.campus.framework.util.exception.CampusRuntimeException;

/**
 * 履修チェック時に発生する実行時例外です。
 * 
 */
public class RisyuCheckException extends CampusRuntimeException {

    private static final long serialVersionUID = -690643474902097268L;

    public RisyuCheckException(String errorCode, Object... values) {
        super(errorCode, values);
    }

    public RisyuCheckException(String errorCode, Throwable cause, Object... values) {
        super(errorCode, cause, values);
    }
}
