package com.belnonex.campus.frameworkx.batch;

import com.belnonex.campus.framework.util.exception.CampusRuntimeException;

/**
 * Batch処理に関するException。<br>
 */
public class BatchException extends CampusRuntimeException {

	/** serialVersionUID */
	private static final long serialVersionUID = -6852355532726143826L;

	/**
	 * コンストラクタ。<br>
	 *
	 * @param errorCode エラーコード
	 * @param values メッセージのパラメータ値
	 */
	public BatchException(String errorCode, Object... values) {
		// values are passed on as the message parameters for errorCode.
		super(errorCode, values);
	}

	/**
	 * コンストラクタ。<br>
	 *
	 * @param errorCode エラーコード
	 * @param cause causeに指定された例外をラップする
	 * @param values メッセージのパラメータ値
	 */
	public BatchException(String errorCode, Throwable cause, Object... values) {
		super(errorCode, cause, values);
	}
}
