package com.belnonex.campus.domain.syllabus.exception;

import com.belnonex.campus.framework.util.exception.CampusRuntimeException;

/**
 * PDF生成時におけるエラー処理.
 */
public class PdfExportException extends CampusRuntimeException {

	/**
	 * This same value is declared in PdfExportException and ZipArchiveException; serialization
	 * only compares it within one class.
	 */
	private static final long serialVersionUID = 1797061304929701581L;

	/**
	 * PDF生成のエラー.
	 * @param errorCode
	 * @param file
	 */
	public PdfExportException(String errorCode, Object file) {
		// Takes exactly one argument object, unlike the varargs SyllabusIOException in this
		// package.
		super(errorCode, file);
	}

	/**
	 * PDF生成のエラー(原因例外あり).
	 * @param errorCode
	 * @param cause
	 * @param file
	 */
	public PdfExportException(String errorCode, Throwable cause, Object file) {
		super(errorCode, cause, file);
	}
}
