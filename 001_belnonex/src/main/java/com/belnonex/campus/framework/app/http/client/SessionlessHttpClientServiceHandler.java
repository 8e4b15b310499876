/*
 * Client handler that builds its connection URL straight from the configured URL, and discards any
 * session id the server returns, so no session is carried between calls.
 */
package com.belnonex.campus.framework.app.http.client;

import java.net.URL;

/**
 * セッションレス「http」プロトコル アプリケーションサービス ハンドラ
 */
public class SessionlessHttpClientServiceHandler extends HttpClientServiceHandler {

	public SessionlessHttpClientServiceHandler(String url, String factoryName, String serviceName, Class serviceClass)
			throws IllegalArgumentException {
		super(url, factoryName, serviceName, serviceClass);
	}

	/**
	 * セッションが無効な状態でServletコンテナ（アプリケーションサーバ）との接続をオープンする。
	 */
	@Override
	protected URL getConnectServerUrl() throws Exception {
		// Uses `getUrl()` unchanged, with no session id added.
		return new URL(getUrl());
	}

	/**
	 * セッションが無効な状態なので、アプリケーションサーバ側から設定された値は何もせず破棄する。
	 *
	 * @param sessionId 保存するセッションID
	 */
	@Override
	protected void storeSession(String sessionId) {
	}
}
