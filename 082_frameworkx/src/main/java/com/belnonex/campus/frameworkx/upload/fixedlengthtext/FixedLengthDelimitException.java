package com.belnonex.campus.frameworkx.upload.fixedlengthtext;

import com.belnonex.campus.framework.util.exception.CampusRuntimeException;

/**
 *
 * 固定長の取り込みにおいて、インデックスの位置で指定したバイト長とデリミタ(デフォルトは改行)の位置が違う場合の例外クラスです。
 *
 */
public class FixedLengthDelimitException extends CampusRuntimeException {



    /** 任意のエラー情報のキー(行No)、Cleh時に文言埋め込みで使用 */
    public static final String LINE_NO = "lineNo";

    /** 任意のエラー情報のキー(バイト数)、Cleh時に文言埋め込みで使用 */
    public static final String BYTE_POSITION = "bytePosition";

    /** 任意のエラー情報のキー(文字列情報)、Cleh時に文言埋め込みで使用 */
    public static final String ALREADY_READ = "alreadyReadArray";

    /** シリアルID */
    private static final long serialVersionUID = 1896313010041924043L;

    /**
     * 指定したメッセージを持つ例外を構築します。
     *
     * @param errorCode メッセージコード
     * @param values 値
     */
    public FixedLengthDelimitException(String errorCode, Object... values) {
      // The reader passes these values in order: the 1-based line number, the encoding name, the
      // character offset where the oversize slice ends, and the slice itself.
      super(errorCode, values);
    }

    /**
     * 指定したメッセージを持つ例外を構築します。
     *
     * @param cause 原因
     * @param errorCode メッセージコード
     * @param values 値
     */
    public FixedLengthDelimitException(String errorCode, Throwable cause, Object... values) {
      // Takes the same value order as the constructor above, with the cause kept alongside.
      super(errorCode, cause, values);
    }

}
