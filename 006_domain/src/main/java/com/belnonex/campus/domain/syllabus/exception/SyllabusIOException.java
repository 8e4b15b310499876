package com.belnonex.campus.domain.syllabus.exception;

import com.belnonex.campus.framework.util.exception.CampusRuntimeException;

/**
 * シラバスファイルで発生したエラー.
 */
public class SyllabusIOException extends CampusRuntimeException {

	private static final long serialVersionUID = 7482927481556051101L;

	/**
	 * シラバスファイルに起因するエラー処理.
	 * @param errorCode
	 * @param files
	 */
	public SyllabusIOException(String errorCode, Object... files) {
		// Passing only errorCode hands the superclass an empty files array rather than null.
		super(errorCode, files);
	}

	/**
	 * シラバスファイルから発生したエラー処理.
	 * @param errorCode
	 * @param cause
	 * @param files
	 */
	public SyllabusIOException(String errorCode, Throwable cause,
			Object... files) {
		super(errorCode, cause, files);
	}
}
