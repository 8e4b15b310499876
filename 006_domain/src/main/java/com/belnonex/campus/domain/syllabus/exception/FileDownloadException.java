package com.belnonex.campus.domain.syllabus.exception;

import com.belnonex.campus.framework.util.exception.CampusRuntimeException;

/**
 * ファイルのダウンロードのエラー.<br>
 */
public class FileDownloadException extends CampusRuntimeException {

	private static final long serialVersionUID = -4868189526928550809L;

	/**
	 * ファイルのダウンロードのエラー.<br>
	 * シラバスファイルに起因するエラー処理<br>
	 * @param errorCode
	 * @param files
	 */
	public FileDownloadException(String errorCode, Object... files) {
		// Passing only errorCode hands the superclass an empty files array rather than null.
		super(errorCode, files);
	}

	/**
	 * ファイルのダウンロードのエラー.<br>
	 * シラバスファイルから発生したエラー処理<br>
	 * @param errorCode
	 * @param cause
	 * @param files
	 */
	public FileDownloadException(String errorCode, Throwable cause,
			Object... files) {
		super(errorCode, cause, files);
	}
}
