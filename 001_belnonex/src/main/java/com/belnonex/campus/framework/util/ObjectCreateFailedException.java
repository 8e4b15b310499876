package com.belnonex.campus.framework.util;

import com.belnonex.campus.framework.util.exception.CampusRuntimeException;

/**
 * オブジェクト生成に失敗した場合に発生する例外です。
 */
public class ObjectCreateFailedException extends CampusRuntimeException {

    /**
     * シリアルバージョンID
     */
    private static final long serialVersionUID = -1561687225451351924L;

    /**
     * コンストラクタ
     * 
     * @param -- errorCode エラーコード
     * @param -- values メッセージに埋め込む値
     */
    public ObjectCreateFailedException(String errorCode, Object... values) {
        // errorCode and the message values are passed to the parent unchanged.
        super(errorCode, values);
    }

    /**
     * コンストラクタ
     * 
     * @param -- errorCode エラーコード
     * @param -- cause 発生原因となった例外
     * @param -- values メッセージに埋め込む値
     */
    public ObjectCreateFailedException(String errorCode, Throwable cause, Object... values) {
        // The cause is kept so the original exception stays in the chain.
        super(errorCode, cause, values);
    }

}
