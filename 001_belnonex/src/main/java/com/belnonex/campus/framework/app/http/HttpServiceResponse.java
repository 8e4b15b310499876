package com.belnonex.campus.framework.app.http;

import java.io.Serializable;

/**
 * サーバからクライアントに返す結果です。<br>
 */
public class HttpServiceResponse implements Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = 4213075534740634178L;

	/** 返却結果 */
	private final Serializable result;

	/** セッションID */
	private final String sessionId;

	/**
	 * コンストラクタ<br>
	 *
	 * @param sesssionId セッションID
	 * @param result     処理結果
	 */
	public HttpServiceResponse(String sesssionId, Serializable result) {
		this.sessionId = sesssionId;
		this.result = result;
	}

	/**
	 * サービス処理の結果を返します。<br>
	 *
	 * @return 処理結果
	 */
	public Serializable getResult() {
		return result;
	}

	/**
	 * セッションIDを返します。<br>
	 *
	 * @return セッションID
	 */
	public String getSessionId() {
		return sessionId;
	}

}
