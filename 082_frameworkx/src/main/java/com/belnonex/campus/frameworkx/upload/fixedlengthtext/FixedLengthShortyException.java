package com.belnonex.campus.frameworkx.upload.fixedlengthtext;

import com.belnonex.campus.framework.util.exception.CampusRuntimeException;

/**
 *
 * 固定長の取り込みにおいて、文字列の長さが足りない場合の例外クラスです。
 *
 */
public class FixedLengthShortyException extends CampusRuntimeException {

    /** 任意のエラー情報のキー(期待するデータ長)、Cleh時に文言埋め込みで使用 */
    public static final String EXPECTED_LENGTH_KEY = "expectedLength";

    /** 任意のエラー情報のキー(実際のデータ長)、Cleh時に文言埋め込みで使用 */
    public static final String ACTUAL_LENGTH_KEY = "actualLength";

    /** シリアルID */
    private static final long serialVersionUID = 743655221830103000L;

    /**
     * 指定したメッセージを持つ例外を構築します。
     *
     * @param errorCode メッセージコード
     * @param values 値
     */
    public FixedLengthShortyException(String errorCode, Object... values) {
      // The reader passes these values in order: the 1-based line number, the expected total byte
      // length and the actual byte length of the line.
      super(errorCode, values);
    }

    /**
     * 指定したメッセージを持つ例外を構築します。
     *
     * @param cause 原因
     * @param errorCode メッセージコード
     * @param values 値
     */
    public FixedLengthShortyException(String errorCode, Throwable cause, Object... values) {
      // Takes the same value order as the constructor above, with the cause kept alongside.
      super(errorCode, cause, values);
    }

}
