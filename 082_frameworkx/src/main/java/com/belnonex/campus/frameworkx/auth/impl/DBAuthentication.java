/*
 * Declares a DB authenticator whose check always throws UnsupportedOperationException, so it
 * cannot authenticate; the rest of its behaviour comes from AbstractAuthentication.
 */
package com.belnonex.campus.frameworkx.auth.impl;

/**
 * DB認証
 *
 */
public class DBAuthentication extends AbstractAuthentication {

	/**
	 * {@inheritDoc}
	 *
	 * 本メソッドはサポート対象外のため、{@code UnsupportedOperationException}例外が発生します。
	 */
	@Override
	public String check(String userId, String password)
			throws IllegalArgumentException {
		throw new UnsupportedOperationException("この認証方式はまだサポートされていません");
	}

}
