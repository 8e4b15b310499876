package com.belnonex.campus.framework.data;

/**
 * データベース操作に起因する不特定な例外が発生した場合にスローされます.
 *
 * <p>
 * このExceptionは、処理を継続する(catchする)ことを想定していません。
 *
 */
public class GenericManipulationException extends DataAccessException {

    /** serialVersionUID. */
    private static final long serialVersionUID = 5637320156326794324L;

    /**
     * コンストラクタ.
     *
     * <p>
     * エラーメッセージをリソースバンドルから取得するためのメッセージキーと メッセージ中に含まれるパラメータを指定する可変長引数を指定してインスタンスを生成します.
     *
     * @param errorCode
     *            エラーメッセージをリソースバンドルから取得するためのメッセージキー
     * @param values
     *            メッセージ中に含まれるパラメータ
     */
    public GenericManipulationException(String errorCode, Object... values) {
        // Parameters are passed on unchanged. This class adds only its type, so callers can tell
        // unspecified database failures apart.
        super(errorCode, values);
    }

    /**
     * コンストラクタ.
     *
     * <p>
     * エラーメッセージをリソースバンドルから取得するためのメッセージキーと 要因例外、メッセージ中に含まれるパラメータを指定する可変長引数を指定してインスタンスを生成します.
     *
     * @param errorCode
     *            エラーメッセージを取得するためのメッセージキー
     * @param cause
     *            本例外の要因となる例外
     * @param values
     *            メッセージ中に含まれるパラメータ
     */
    public GenericManipulationException(String errorCode, Throwable cause, Object... values) {
        // A Throwable second argument selects this constructor and becomes the cause rather than a
        // message parameter.
        super(errorCode, cause, values);
    }

}
