/*
 * Server servlet variant that skips the pre-call session check and reports a fixed session id. No
 * HTTP session is ever required, created or invalidated.
 */
package com.belnonex.campus.framework.app.http.server;

import java.lang.reflect.Method;

import javax.servlet.http.HttpServletRequest;

/**
 * セッションレスHTTPサービスサーブレットクラス。
 */
public class SessionlessHttpServerServiceServlet extends HttpServerServiceServlet {

	private static final long serialVersionUID = 8285570547437594852L;

	/**
	 * Returned as the session id of every successful response; exception responses still carry
	 * null.
	 */
	public final static String DUMMY_SESSION_ID = "dummy";

	/**
	 * セッションチェックは行わず、必ず正常処理扱いとする。
	 */
	@Override
	protected void checkSessionHasBeenEstablishedIfNecessary(HttpServletRequest request, Method method)
			throws SessionNotExistException {
		// do nothing
	}

	/**
	 * セッションは使用しないため、セッション状態は変更せずダミーのセッションIDを返す。
	 *
	 * @param request クライアントからのリクエスト
	 * @param method 呼び出したメソッド
	 * @return ダミーのセッションID
	 */
	@Override
	public String changeSessionStateIfNecessary(HttpServletRequest request, Method method) {
		return DUMMY_SESSION_ID;
	}

}
