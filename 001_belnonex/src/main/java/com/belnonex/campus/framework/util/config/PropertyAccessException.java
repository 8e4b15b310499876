package com.belnonex.campus.framework.util.config;

import com.belnonex.campus.framework.util.exception.CampusRuntimeException;

/**
 * フレームワーク内で{@link ConfigurationProperties}の取得、追加などを処理する場合に送出されます。 理由は様々ですが、
 * コンフィグレーションとしてその処理が施される事が 期待されていたにも関わらず期待を外れる場合を表す例外です。
 * 
 */
public class PropertyAccessException extends CampusRuntimeException {
	/** シリアル番号 */
	private static final long serialVersionUID = 4009947282951170765L;

	/**
	 * @param errorCode
	 *            エラーコード
	 * @param values
	 *            設定値の置換を行うメッセージに対応するエラーコードを指定した場合に、その置換値
	 */
	public PropertyAccessException(final String errorCode,
			final Object... values) {
		// errorCode and values are forwarded unchanged to CampusRuntimeException.
		super(errorCode, values);
	}

	/**
	 * @param cause
	 *            エラーの原因となった例外
	 * @param errorCode
	 *            エラーコード
	 * @param values
	 *            メッセージの置換値
	 */
	public PropertyAccessException(final String errorCode,
			final Throwable cause, final Object... values) {
		// Takes the cause between errorCode and values, so the cause is kept apart from the
		// replacement values.
		super(errorCode, cause, values);
	}
}
