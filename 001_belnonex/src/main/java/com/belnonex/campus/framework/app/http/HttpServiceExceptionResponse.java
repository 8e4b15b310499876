package com.belnonex.campus.framework.app.http;

/**
 * サービス処理で例外が発生した場合の、サーバ→クライアントへの返却結果です。<br>
 */
public class HttpServiceExceptionResponse extends HttpServiceResponse {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 2605323457683034174L;

    /**
     * コンストラクタ<br>
     *
     * @param sesssionId セッションID
     * @param e          例外
     */
    public HttpServiceExceptionResponse(String sesssionId, Throwable e) {
        super(sesssionId, e);
    }

    /**
     * 例外を返します。<br>
     *
     * @return 例外
     */
    public Throwable getException() {
        return (Throwable) getResult();
    }

}
