package com.belnonex.campus.framework.data;

/**
 * データベースの制約条件エラーが発生した場合にスローされます.
 *
 * <p>このExceptionは、処理を継続することを意図しない Runtime Exceptionです. データベースの制約条件違反が発生した際の処理実行結果の 復旧は、呼び出し元(プレゼンテーション層)にて行う想定です.
 *
 */
public class ConstraintViolationException extends DataAccessException {

    /** serialVersionUID. */
    private static final long serialVersionUID = -2486643834000076667L;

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
    public ConstraintViolationException(String errorCode, Object... values) {
        // When the second argument is a Throwable, Java picks the constructor below, so a cause
        // cannot be passed here as a message value.
        super(errorCode, values);
    }

    /**
     * コンストラクタ.
     *
     * <p>要因例外とエラーメッセージを取得するためのメッセージキーとメッセージ中に含まれるパラメータを指定する 可変長引数を指定してインスタンスを生成します.
     *
     * @param errorCode
     *            エラーメッセージを取得するためのメッセージキー
     * @param cause
     *            本例外の要因となる例外
     * @param values
     *            メッセージ中に含まれるパラメータ
     */
    public ConstraintViolationException(String errorCode, Throwable cause, Object... values) {
        // The cause and parameters go straight to DataAccessException; this class keeps no extra
        // state.
        super(errorCode, cause, values);
    }
}
