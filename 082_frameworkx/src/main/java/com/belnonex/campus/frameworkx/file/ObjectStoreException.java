package com.belnonex.campus.frameworkx.file;

import com.belnonex.campus.framework.util.exception.CampusRuntimeException;

/**
 * ファイルへのオブジェクト書き込み用の例外です。
 *
 */
public class ObjectStoreException extends CampusRuntimeException {

	/** serialVersionUID. */
	private static final long serialVersionUID = 7746592732467555249L;

	/**
	 * コンストラクタ。
	 * @param errorCode エラーコード
	 * @param values メッセージの可変長引数。
	 */
	public ObjectStoreException(String errorCode, Object... values) {
		// The error code and message arguments are passed unchanged to CampusRuntimeException.
		super(errorCode, values);
	}

	/**
	 * コンストラクタ。
	 * @param errorCode エラーコード
	 * @param cause 原因となった例外
	 * @param values メッセージの可変長引数。
	 */
	public ObjectStoreException(String errorCode, Throwable cause,
			Object... values) {
		// The cause is kept alongside the error code and message arguments.
		super(errorCode, cause, values);
	}
}
