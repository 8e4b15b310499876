package com.belnonex.campus.domain.syllabus.exception;

import com.belnonex.campus.framework.util.exception.CampusRuntimeException;

/**
 * ZIPの処理でデータの解凍、圧縮において発生するエラーの処理.
 */
public class ZipArchiveException extends CampusRuntimeException {

	private static final long serialVersionUID = 1797061304929701581L;

	/**
	 * ZIP処理のエラー.
	 * @param errorCode
	 * @param file
	 */
	public ZipArchiveException(String errorCode, Object file) {
		// Takes exactly one argument object, unlike the varargs file exceptions in this package.
		super(errorCode, file);
	}

	/**
	 * ZIP処理のエラー(原因例外あり).
	 * @param errorCode
	 * @param cause
	 * @param file
	 */
	public ZipArchiveException(String errorCode, Throwable cause, Object file) {
		super(errorCode, cause, file);
	}
}
