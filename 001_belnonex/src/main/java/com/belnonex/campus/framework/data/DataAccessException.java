package com.belnonex.campus.framework.data;

import com.belnonex.campus.framework.util.exception.CampusRuntimeException;

/**
 * データ永続化層において例外が発生した場合にスローされる例外です.
 *
 *
 */
public class DataAccessException extends CampusRuntimeException {

    /** serialVersionUID. */
    private static final long serialVersionUID = 4688079986316073317L;

    /**
     * コンストラクタ.
     *
     * <p>エラーコードとエラーメッセージ中のパラメータを指定してインスタンスを生成します.
     *
     * @param errorCode
     *            エラーコード
     * @param values
     *            エラーメッセージ中のパラメータ
     */
    public DataAccessException(String errorCode, Object... values) {
        // All data access exceptions in this package reach CampusRuntimeException through these
        // two constructors.
        super(errorCode, values);
    }

    /**
     * コンストラクタ.
     *
     * <p>要因例外とエラーコード、エラーメッセージ中のパラメータを指定してインスタンスを生成します.
     *
     * @param errorCode
     *            エラーコード
     * @param cause
     *            要因例外
     * @param values
     *            エラーメッセージ中のパラメータ
     */
    public DataAccessException(String errorCode, Throwable cause, Object... values) {
        // A Throwable in the second position selects this constructor, not the varargs one above.
        super(errorCode, cause, values);
    }

}
