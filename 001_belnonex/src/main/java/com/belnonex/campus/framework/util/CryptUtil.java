/*
 * Encrypts and decrypts byte arrays and UTF-8 strings with AES, using a 128-bit key built from the
 * first 16 UTF-8 bytes of a string. Each call creates its own Cipher, so no state is kept between
 * calls. The string methods convert with UTF-8 and delegate to encrypt and decrypt. Key and data
 * errors are logged and give a null result instead of an exception, and decryptStr passes a null
 * from decrypt straight through.
 */
package com.belnonex.campus.framework.util;

import com.belnonex.campus.framework.util.logging.Logger;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

/**
 * 暗号化処理のUtilクラス。 暗号化・復号化処理に失敗した場合はnullが返却される。
 */
public final class CryptUtil {

    /** ロガー */
    private static final Logger logger = Logger.getLogger(CryptUtil.class);

    /** 暗号化アルゴリズム（共通鍵暗号）。 */
    private static final String ALGORITHM = "AES";

    /** 暗号変換方式。 */
    private static final String TRASFORMATION = "AES";

    /** キーサイズを定義(ビット数)。 */
    private static final int KEY_LENGTH = 128;

    /** byte[]⇔Stringに変換するときに使用するエンコーディング。 */
    private static final String BYTE_ARRAY_CONVERT_ENCODING = "UTF-8";

    /**
     * インスタンス化禁止。
     */
    private CryptUtil() {}

    /**
     * 任意の文字列から共通鍵を生成する。
     * 
     * @param keyStr 任意の文字列。UTF-8で16バイト以上であること。
     * @return keyStrから生成された共通鍵
     */
    public static Key generateKey(final String keyStr) {

        // A null key string fails here; the string must also provide at least 16 UTF-8 bytes for
        // the copy below.
        Assert.notNull(keyStr, "keyStrにnullを指定することはできません");

        /* キーを生成するための元となるバイト配列（128bit = 16byte） */
        final byte[] key = new byte[KEY_LENGTH / Byte.SIZE];

        byte[] bytStr = null;

        /* キーを生成 byte列に変換 */
        try {
            // UTF-8 is a charset every Java platform must support, so this catch is not expected
            // to run.
            bytStr = keyStr.getBytes(BYTE_ARRAY_CONVERT_ENCODING);
        } catch (final UnsupportedEncodingException e) {
            // 起こりえない
        }

        // 先頭からkeyの長さ分だけを使用し、超えた分は無視する。
        for (int i = 0; i < key.length; i++) {
            // Only bytes 0 to 15 are used, so two strings that share their first 16 bytes give the
            // same key.
            key[i] = bytStr[i];
        }

        // SecretKeySpec wraps the 16 bytes directly as an AES key, with no further derivation.
        return new SecretKeySpec(key, ALGORITHM);
    }

    /**
     * AES暗号にてデータを暗号化する。
     * 
     * @param data 暗号化するデータ
     * @param secretKey 秘密鍵
     * @return dataを暗号化した暗号化データ
     */
    public static byte[] encrypt(final byte[] data, final Key secretKey) {

        Assert.notNull(data, "dataにnullを指定することはできません");

        Cipher cipher = null;

        /* インスタンス生成 */
        try {
            // The transformation names only the algorithm, so mode and padding are the provider's
            // defaults; decrypt uses the same string, so both sides match.
            cipher = Cipher.getInstance(TRASFORMATION);

        } catch (final NoSuchAlgorithmException e) {
            // 起こり得えない
        } catch (final NoSuchPaddingException e) {
            // 起こり得えない
        }

        /* 暗号化モードで初期化 */
        try {
            // A key the AES cipher rejects, such as one of unsupported length, is logged and gives
            // null.
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
        } catch (final InvalidKeyException e) {
            logger.error("不適切な秘密鍵が指定されたため、暗号化できません");
            return null;
        }

        /* 暗号化 */
        try {
            // doFinal processes the whole array in one call on this freshly created Cipher.
            return cipher.doFinal(data);
        } catch (final IllegalBlockSizeException e) {
            // 起こりえない
        } catch (final BadPaddingException e) {
            logger.error("暗号化アルゴリズムのパディング指定が不正です。");
        }

        return null;
    }

    /**
     * 文字列をAES暗号にてデータを暗号化する。
     * 
     * @param plainStr 暗号化する文字列
     * @param secretKey 秘密鍵
     * @return plainStrを暗号化した暗号化データ
     */
    public static byte[] encryptStr(final String plainStr, final Key secretKey) {

        Assert.notNull(plainStr, "plainStrにnullを指定することはできません");

        try {
            // The string is encoded as UTF-8, which matches the decoding in decryptStr.
            return encrypt(plainStr.getBytes(BYTE_ARRAY_CONVERT_ENCODING), secretKey);
        } catch (final UnsupportedEncodingException e) {
            // 起こり得えない
        }

        return null;
    }

    /**
     * AES暗号にてデータを復号化する。<br/>
     *
     * @param encryptedData 暗号化データ
     * @param secretKey 秘密鍵
     * @return encryptedDataを復号化したデータ
     */
    public static byte[] decrypt(final byte[] encryptedData, final Key secretKey) {

        Assert.notNull(encryptedData, "encryptedDataにnullを指定することはできません");

        Cipher cipher = null;

        /* インスタンス生成 */
        try {
            cipher = Cipher.getInstance(TRASFORMATION);

        } catch (final NoSuchAlgorithmException e) {
            // 起こり得えない
        } catch (final NoSuchPaddingException e) {
            // 起こり得えない
        }

        /* 復号化モードで初期化 */
        try {
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
        } catch (final InvalidKeyException e) {
            logger.error("不適切な秘密鍵が指定されたため、復号化できません");
            return null;
        }

        /* 復号化 */
        try {
            // Failures from doFinal, such as those caused by a wrong key or altered data, are
            // logged in the catches below, and the method then returns null.
            return cipher.doFinal(encryptedData);
        } catch (final IllegalBlockSizeException e) {
            // Raised, for example, when the input length does not fit the cipher's block size.
            logger.error("復号化アルゴリズムのブロックサイズ指定が不正です。もしくは復号化対象データが正しくありません。");
        } catch (final BadPaddingException e) {
            logger.error("復号化アルゴリズムのパディング指定が不正です。もしくは復号化対象データが正しくありません。");
        }

        return null;
    }

    /**
     * 暗号化データをAES暗号にて復号化し、文字列にて復号データを返す。
     * 
     * @param encryptedData 暗号化データ
     * @param secretKey 秘密鍵
     * @return encryptedDataを復号化した文字列。復号化に失敗した場合はnull
     */
    public static String decryptStr(final byte[] encryptedData, final Key secretKey) {

        Assert.notNull(encryptedData, "encryptedDataにnullを指定することはできません");

        final byte[] decryptData = decrypt(encryptedData, secretKey);
        // A failed decryption has already logged its cause, so null is simply passed on.
        if (decryptData == null) {
            return null;
        }

        try {
            return new String(decryptData, BYTE_ARRAY_CONVERT_ENCODING);
        } catch (final UnsupportedEncodingException e) {
            // 起こり得えない
        }

        return null;
    }

}
