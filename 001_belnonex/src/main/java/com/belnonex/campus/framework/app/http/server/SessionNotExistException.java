/*
 * Runtime exception carrying an error code and values, thrown when a method that needs a session
 * is called without one.
 */
package com.belnonex.campus.framework.app.http.server;

import com.belnonex.campus.framework.util.exception.CampusRuntimeException;

/**
 * セッションが存在しない場合に使用する例外
 */
public class SessionNotExistException extends CampusRuntimeException {
	private static final long serialVersionUID = 637910345950974639L;

	public SessionNotExistException(String errorCode, Object... values) {
		super(errorCode, values);
	}

}
