package com.belnonex.campus.framework.app.http.client;

/**
 * クライアントアプリとしてセッション管理を行なうコンポーネントです。<br>
 */
final class ClientSessionManager {

	/** シングルトンインスタンス */
	private static final ClientSessionManager INSTANCE = new ClientSessionManager();

	/** セッションID */
	private String sessionId;

	/**
	 * コンストラクタ<br>
	 *
	 */
	private ClientSessionManager() {
	}

	/**
	 * 本クラスのインスタンスを返します。<br>
	 *
	 * @return クライアントアプリセッション管理クラスのインスタンス
	 */
	static final ClientSessionManager getInstance() {
		return INSTANCE;
	}

	/**
	 * セッションIDを返します。<br>
	 *
	 * @return セッションID
	 */
	String getSessionId() {
		return sessionId;
	}

	/**
	 * セッションIDを設定します。<br>
	 *
	 * @param sessionId セッションID
	 */
	void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

}
