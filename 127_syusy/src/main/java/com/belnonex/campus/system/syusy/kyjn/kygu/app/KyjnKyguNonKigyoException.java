package com.belnonex.campus.system.syusy.kyjn.kygu.app;

import com.belnonex.campus.framework.util.exception.CampusRuntimeException;

/**
 * 指定された企業団企業リストが0件の場合に発生する例外です。
 * 
 */
public class KyjnKyguNonKigyoException extends CampusRuntimeException {

	/**
	 * シリアルバージョンID
	 */
	private static final long serialVersionUID = 51936214275685010L;
	
	/**
	 * コンストラクタ<br>
	 * @param messageKey メッセージコード
	 * @param params　メッセージパラメータ
	 */
	public KyjnKyguNonKigyoException(String messageKey, Object... params) {
		// The message key and parameters are passed unchanged to CampusRuntimeException; this
		// class adds no state of its own.
		super(messageKey, params);
	}
	
	/**
	 * コンストラクタ<br>
	 * @param messageKey メッセージコード
	 * @param cause 発生原因となった例外
	 * @param params　メッセージパラメータ
	 */
	public KyjnKyguNonKigyoException(String messageKey, Throwable cause, Object... params){
		super(messageKey, cause, params);		
	}
}
