/*
 * Runtime exception for failed service injection, carrying an error code and message values.
 * ServiceInjector raises FW-00003 for a setter without exactly one parameter and FW-00002 wrapping
 * any injection failure.
 */
package com.belnonex.campus.framework.service;

import com.belnonex.campus.framework.util.exception.CampusRuntimeException;

/**
 * 何らかの理由でサービスの注入処理が実行できなかった場合の例外。 このクラスで利用しているローカライズキーは、<code>FW-00002～FW-00003</code>です。
 */
public class ServiceInjectFailedException extends CampusRuntimeException {

	private static final long serialVersionUID = -9067116602203047664L;

	public ServiceInjectFailedException(String errorCode, Object... values) {
		super(errorCode, values);
	}

	public ServiceInjectFailedException(String errorCode, Throwable cause, Object... values) {
		super(errorCode, cause, values);
	}

}
