package com.belnonex.campus.framework.data;

/**
 * 処理結果が一意でない場合にスローされます.
 *
 */
public class NonUniqueResultException extends DataAccessException {

    /** serialVersionUID. */
    private static final long serialVersionUID = 5150521765501275858L;

    /** 処理結果件数. */
    private final int resultCount;

    /**
     * コンストラクタ.
     *
     * <p>エラーメッセージをリソースバンドルから取得するためのメッセージキーと メッセージ中に含まれるパラメータを指定する可変長引数を指定してインスタンスを生成します.
     *
     * @param errorCode
     *            エラーメッセージをリソースバンドルから取得するためのメッセージキー
     * @param resultCount
     *            DBでの処理結果
     * @param values
     *            メッセージ中に含まれるパラメータ
     */
    public NonUniqueResultException(String errorCode, int resultCount, Object... values) {
        // resultCount is stored as given, without any range check.
        super(errorCode, values);
        // The count is final and is set in both constructors, so getResultCount does not depend on
        // which constructor was used.
        this.resultCount = resultCount;
    }

    /**
     * コンストラクタ.
     *
     * <p>エラーメッセージをリソースバンドルから取得するためのメッセージキーと 要因例外、メッセージ中に含まれるパラメータを指定する可変長引数を指定してインスタンスを生成します.
     *
     * @param errorCode
     *            エラーメッセージを取得するためのメッセージキー
     * @param resultCount
     *            DBでの処理結果
     * @param cause
     *            本例外の要因となる例外
     * @param values
     *            メッセージ中に含まれるパラメータ
     */
    public NonUniqueResultException(String errorCode, int resultCount, Throwable cause, Object... values) {
        // The count comes before the cause here, unlike the other exceptions in this package.
        super(errorCode, cause, values);
        this.resultCount = resultCount;
    }

    /**
     * 処理結果件数を取得します.
     *
     * @return 処理結果件数
     */
    public int getResultCount() {
        return resultCount;
    }

}
