package com.belnonex.campus.domain.syllabus.exception;

import com.belnonex.campus.framework.util.exception.CampusRuntimeException;

/**
 * シラバスデータ抽出時にデータがない場合のエラー
 */
public class DataNotFoundException extends CampusRuntimeException {

	private static final long serialVersionUID = 1797061304929701581L;

	/**
	 * データがない場合のエラー.
	 * @param errorCode
	 * @param obj
	 */
	public DataNotFoundException(String errorCode, Object obj) {
		// Takes exactly one argument object, unlike the varargs file exceptions in this package.
		super(errorCode, obj);
	}

	/**
	 * データがない場合のエラー(原因例外あり).
	 * @param errorCode
	 * @param cause
	 * @param obj
	 */
	public DataNotFoundException(String errorCode, Throwable cause, Object obj) {
		super(errorCode, cause, obj);
	}
}
