package com.belnonex.campus.domain.syllabus.exception;

import com.belnonex.campus.framework.util.exception.CampusRuntimeException;

/**
 * ファイルのアップロードのエラー.<br>
 */
public class FileUploadException extends CampusRuntimeException {

	private static final long serialVersionUID = 7673909111689016813L;

	/**
	 * ファイルのアップロードのエラー.<br>
	 * シラバスファイルに起因するエラー処理<br>
	 * @param errorCode
	 * @param files
	 */
	public FileUploadException(String errorCode, Object... files) {
		// Passing only errorCode hands the superclass an empty files array rather than null.
		super(errorCode, files);
	}

	/**
	 * ファイルのアップロードのエラー.<br>
	 * シラバスファイルから発生したエラー処理<br>
	 * @param errorCode
	 * @param cause
	 * @param files
	 */
	public FileUploadException(String errorCode, Throwable cause,
			Object... files) {
		super(errorCode, cause, files);
	}

}
