package com.belnonex.campus.framework.util.config;

import com.belnonex.campus.framework.util.exception.CampusRuntimeException;

/**
 * 
 * 指定されたキーが存在しない場合に {@link ConfigurationProperties} のgetterメソッドから送出する例外です。
 * 
 *
 */
public class NotContainKeyException extends CampusRuntimeException {
	/** シリアル番号 */
	private static final long serialVersionUID = -182143316994714869L;

	/**
	 * @param errorCode エラーコード
	 * @param values 設定値の置換を行うメッセージに対応するエラーコードを指定した場合に、その置換値
	 */
	public NotContainKeyException(String errorCode, Object... values) {
		// Thrown by checkHasKey with code FW-00015 and the unprefixed key as its value.
		super(errorCode, values);
	}

	/**
	 * @param cause エラーの原因となった例外
	 * @param errorCode エラーコード
	 * @param values メッセージの置換値
	 */
	public NotContainKeyException(
			String errorCode, Throwable cause, Object... values) {
		// Attaches the cause while keeping values as message replacements.
		super(errorCode, cause, values);
	}
}
