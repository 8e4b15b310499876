package com.belnonex.campus.framework.util;

import org.apache.commons.codec.digest.DigestUtils;

/**
 * ハッシュ化ユーティリティ
 * 
 */
public final class DigestUtil {
    /**
     * インスタンス生成抑制
     */
    private DigestUtil() {
    }

    /**
     * 文字列をSHA-256でハッシュ化し、基数16の数の文字列が格納されたStringを返却します。
     * @param data データ
     * @return SHA-256でハッシュ化したデータ
     */
    public static String hashedBySHA256Hex(String data) {
        // Commons Codec encodes the string as UTF-8, and the result is 64 lowercase hex
        // characters.
        return DigestUtils.sha256Hex(data);
    }

    /**
     * 文字列をMD5でハッシュ化し、基数16の数の文字列が格納されたStringを返却します。
     * @param data データ
     * @return MD5でハッシュ化したデータ
     */
    public static String hashedByMD5Hex(String data) {
        // The result is 32 lowercase hex characters.
        return DigestUtils.md5Hex(data);
    }
}
