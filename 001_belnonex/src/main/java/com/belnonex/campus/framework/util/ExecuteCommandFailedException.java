/*
 * Runtime exception for a failed command run. Each constructor passes the error code, the message
 * values and, in the second, the cause straight to CampusRuntimeException.
 */
package com.belnonex.campus.framework.util;

import com.belnonex.campus.framework.util.exception.CampusRuntimeException;

/**
 * コマンド実行に失敗した際に送出される実行時例外です。
 */
public class ExecuteCommandFailedException extends CampusRuntimeException {

    private static final long serialVersionUID = -6520764104739972157L;

    public ExecuteCommandFailedException(String errorCode, Object... values) {
        super(errorCode, values);
    }

    public ExecuteCommandFailedException(String errorCode, Throwable cause, Object... values) {
        super(errorCode, cause, values);
    }
}
