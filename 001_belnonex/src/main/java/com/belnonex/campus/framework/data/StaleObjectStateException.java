package com.belnonex.campus.framework.data;

/**
 * 排他処理に失敗した場合にスローされます.
 *
 */
public class StaleObjectStateException extends DataAccessException {

    /** serialVersionUID. */
    private static final long serialVersionUID = -2973280505518876675L;

    /**
     * コンストラクタ.
     *
     * <p>エラーメッセージをリソースバンドルから取得するためのメッセージキーと メッセージ中に含まれるパラメータを指定する可変長引数を指定してインスタンスを生成します.
     *
     * @param errorCode
     *            エラーメッセージをリソースバンドルから取得するためのメッセージキー
     * @param values
     *            メッセージ中に含まれるパラメータ
     */
    public StaleObjectStateException(String errorCode, Object... values) {
        // This class adds no state. Catching this type separates an exclusive-control failure from
        // other DataAccessException cases.
        super(errorCode, values);
    }

    /**
     * コンストラクタ.
     *
     * <p>エラーメッセージをリソースバンドルから取得するためのメッセージキーと 要因例外、メッセージ中に含まれるパラメータを指定する可変長引数を指定してインスタンスを生成します.
     *
     * @param errorCode
     *            エラーメッセージを取得するためのメッセージキー
     * @param cause
     *            本例外の要因となる例外
     * @param values
     *            メッセージ中に含まれるパラメータ
     */
    public StaleObjectStateException(String errorCode, Throwable cause, Object... values) {
        // A Throwable second argument selects this overload and is kept as the cause.
        super(errorCode, cause, values);
    }

}
