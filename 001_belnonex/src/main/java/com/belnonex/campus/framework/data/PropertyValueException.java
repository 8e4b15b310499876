package com.belnonex.campus.framework.data;

/**
 * 永続化されるオブジェクトに対してプロパティの値がO/R マッピングにて定義されるマッピング定義を 満たせない場合にスローされます. <br>
 * <br>
 * 例）必須とする項目にnull値がセットされた場合.
 *
 */
public class PropertyValueException extends DataAccessException {

    /** serialVersionUID. */
    private static final long serialVersionUID = 826363165409646206L;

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
    public PropertyValueException(String errorCode, Object... values) {
        // This class adds no state. The type alone marks a value that breaks the mapping
        // definition, such as null in a required item.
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
    public PropertyValueException(String errorCode, Throwable cause, Object... values) {
        // A Throwable in the second position picks this constructor and becomes the cause.
        super(errorCode, cause, values);
    }

}
