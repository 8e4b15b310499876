package com.belnonex.campus.system.jikan.common.exception;

import com.belnonex.campus.framework.util.exception.CampusCheckedException;

/**
 * 大量データが検索されたときの例外クラス
 */
public class TooMuchDataException extends CampusCheckedException {

    /**
     * Changing this value breaks deserialization of instances serialized earlier.
     */
    private static final long serialVersionUID = -3374514065234398435L;

    /**
     * コンストラクタ (例外メッセージが引数)
     * @param errorCode エラーコード
     * @param values 業務メッセージに埋め込む値
     */
    public TooMuchDataException(String errorCode, Object... values) {
        super(errorCode, values);
    }

    /**
     * コンストラクタ (例外メッセージ、内部例外が引数)
     * @param errorCode エラーコード
     * @param cause 内部例外
     * @param values 業務メッセージに埋め込む値
     */
    public TooMuchDataException(String errorCode, Throwable cause, Object...values) {
        // A Throwable passed right after the code selects this overload, so it becomes the cause
        // rather than a message value.
        super(errorCode, cause, values);
    }
    
}
