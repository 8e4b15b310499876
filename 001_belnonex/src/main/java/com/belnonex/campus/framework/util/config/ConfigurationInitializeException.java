package com.belnonex.campus.framework.util.config;

import com.belnonex.campus.framework.util.exception.CampusRuntimeException;

/**
 * 
 * 
 * 設定データの読み込みに失敗した場合に送出する例外です。
 *
 */
public class ConfigurationInitializeException extends CampusRuntimeException {
	
	/** シリアル番号 */
	private static final long serialVersionUID = -182143316994714869L;
	
	/**
	 * @param errorCode エラーコード
	 * @param values 設定値の置換を行うメッセージに対応するエラーコードを指定した場合に、その置換値
	 */
	public ConfigurationInitializeException(String errorCode, Object... values) {
		// errorCode and values go unchanged to CampusRuntimeException.
		super(errorCode, values);
	}

	/**
	 * @param cause エラーの原因となった例外
	 * @param errorCode エラーコード
	 * @param values メッセージの置換値
	 */
	public ConfigurationInitializeException(
			String errorCode, Throwable cause, Object... values) {
		// errorCode comes first and the cause second, so the remaining values are only message
		// replacements.
		super(errorCode, cause, values);
	}
}
