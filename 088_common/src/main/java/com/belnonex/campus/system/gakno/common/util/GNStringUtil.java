package com.belnonex.campus.system.gakno.common.util;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValidateUtil;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.hojin.common.util.HJStringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * GNStringUtil.java
 *
 */
public final class GNStringUtil {

    /**
     * ascii code 32 space
     */
    public static final int ASCIICODE_SPACE = 32;

    /**
     * ascii code 126 tilde
     */
    public static final int ASCIICODE_TILDE = 126;

    /**
     * Pad character for the two-digit codes from convertAsciiCode(int).
     */
    private static final char ZERO = '0';        

    /**
     * コンストラクタ
     */
    private GNStringUtil() {
    }

    /**
     * 整理番号を生成して返します。
     * <p>
     * 徴収区分コードと対象者番号のバイト変換は isConvertToAscii に従います。<br>
     * 対象者番号の変換で範囲外の文字があった場合は例外を発生させず、対象者番号をそのまま使用します。
     *
     * @param cyokkrCode 徴収区分
     * @param cytanicd 徴収担当者コード
     * @param taisyono 対象者番号
     * @param isCheckDigit チェックデジットを付加するか
     * @param isConvertToAscii バイト変換を行うか
     * @return 整理番号
     */
    public static String createSeirino(Code cyokkrCode, String cytanicd, String taisyono, boolean isCheckDigit,
            boolean isConvertToAscii) {
        // One flag controls the conversion of both the 徴収区分 code and the 対象者番号, and out-of-range
        // characters fall back to the unconverted number.
        return createSeirino(cyokkrCode, cytanicd, taisyono, isCheckDigit, isConvertToAscii, isConvertToAscii, true);
    }

    /**
     * 整理番号を生成して返します。
     * <p>
     * 対象者番号の変換で範囲外の文字があった場合は例外を発生させず、対象者番号をそのまま使用します。
     *
     * @param cyokkrCode 徴収区分
     * @param cytanicd 徴収担当者コード
     * @param taisyono 対象者番号
     * @param isCheckDigit チェックデジットを付加するか
     * @param isConvertCyokkrcdToAscii 徴収区分コードのバイト変換を行うか
     * @param isConvertTaisyonoToAscii 対象者番号のバイト変換を行うか
     * @return 整理番号
     */
    public static String createSeirino(Code cyokkrCode, String cytanicd, String taisyono, boolean isCheckDigit,
            boolean isConvertCyokkrcdToAscii, boolean isConvertTaisyonoToAscii) {
        return createSeirino(cyokkrCode, cytanicd, taisyono, isCheckDigit, isConvertCyokkrcdToAscii, isConvertTaisyonoToAscii,
                true);
    }

    /**
     * 整理番号を生成して返します。
     * <p>
     * （徴収区分コード）＋（徴収担当者コード）＋（対象者番号の文字数（設定時のみ））＋（対象者番号）
     * ＋（チェックデジット（指定時かつ設定時のみ））の順に連結します。<br>
     * ignoreException が true の場合、対象者番号に変換範囲外の文字があれば対象者番号をそのまま使用し、
     * false の場合は IllegalSeirinoException を発生させます。
     *
     * @param cyokkrCode 徴収区分
     * @param cytanicd 徴収担当者コード
     * @param taisyono 対象者番号
     * @param isCheckDigit チェックデジットを付加するか
     * @param isConvertCyokkrcdToAscii 徴収区分コードのバイト変換を行うか
     * @param isConvertTaisyonoToAscii 対象者番号のバイト変換を行うか
     * @param ignoreException 変換範囲外の文字を無視するか
     * @return 整理番号
     * @throws IllegalSeirinoException 変換範囲外の文字があり ignoreException が false の場合
     */
    public static String createSeirino(Code cyokkrCode, String cytanicd, String taisyono, boolean isCheckDigit,
            boolean isConvertCyokkrcdToAscii, boolean isConvertTaisyonoToAscii, boolean ignoreException)
            throws IllegalSeirinoException {

        StringBuilder sb = new StringBuilder();

        if (isConvertCyokkrcdToAscii) {
            // A null cyokkrCode or comp_id throws NullPointerException here.
            sb.append(HJStringUtil.convertStringToAsciiCodeString(cyokkrCode.getComp_id().getCodeNo()));

        } else {
            sb.append(cyokkrCode.getComp_id().getCodeNo());
        }

        // cytanicd is appended unchanged. A null value is appended as the text "null".
        sb.append(cytanicd);

        // 文字数追加有の場合（10文字以上は"0"）
        if (KubunHojin.FUKAKN_YES.valueEquals(cyokkrCode.getCdkan10())) {
            // The length field is always a single character: 7 characters give "7", and any length
            // of 10 or more gives "0". The length is taken before any conversion.
            if (taisyono.length() >= 10) {
                sb.append("0");
            } else {
                sb.append(taisyono.length());
            }
        }

        if (isConvertTaisyonoToAscii) {
            // Converted positions become two digits each, so the number's length in the result can
            // be longer than its length field.
            sb.append(convertAsciiCode(taisyono, ignoreException));
        } else {
            sb.append(taisyono);
        }

        // チェックデジットの付加は指定があれば行う
        if (isCheckDigit && KubunHojin.FUKAKN_YES.valueEquals(cyokkrCode.getCdkan12())) {
            // The check digit covers everything built so far, so it must come last. Reordering the
            // earlier parts changes the digit.
            String checkDigit = HJStringUtil.getCheckDigit(sb.toString());
            sb.append(checkDigit);
        }

        return sb.toString();
    }

    /**
     * 対象者番号を、学納管理の設定で変換対象とされた桁ごとにバイトコードに変換して返します。<br>
     * ignoreException が true の場合、変換範囲外の文字があれば対象者番号をそのまま返し、
     * false の場合は IllegalSeirinoException を発生させます。
     *
     * @param taisyono 対象者番号
     * @param ignoreException 変換範囲外の文字を無視するか
     * @return バイトコードに変換した対象者番号
     * @throws IllegalSeirinoException 変換範囲外の文字があり ignoreException が false の場合
     */
    protected static String convertAsciiCode(String taisyono, boolean ignoreException) throws IllegalSeirinoException {

        // 学納設定の桁ごとの変換対象判定を取得
        List<String> gaknoeknList = new ArrayList<String>();

        // One setting per position, ten in all. An unset position defaults to TAIHTIKN_NO, meaning
        // it is not converted.
        gaknoeknList.add(getUnprp("gaknoekn01", KubunHojin.TAIHTIKN_NO.getValue()));
        gaknoeknList.add(getUnprp("gaknoekn02", KubunHojin.TAIHTIKN_NO.getValue()));
        gaknoeknList.add(getUnprp("gaknoekn03", KubunHojin.TAIHTIKN_NO.getValue()));
        gaknoeknList.add(getUnprp("gaknoekn04", KubunHojin.TAIHTIKN_NO.getValue()));
        gaknoeknList.add(getUnprp("gaknoekn05", KubunHojin.TAIHTIKN_NO.getValue()));
        gaknoeknList.add(getUnprp("gaknoekn06", KubunHojin.TAIHTIKN_NO.getValue()));
        gaknoeknList.add(getUnprp("gaknoekn07", KubunHojin.TAIHTIKN_NO.getValue()));
        gaknoeknList.add(getUnprp("gaknoekn08", KubunHojin.TAIHTIKN_NO.getValue()));
        gaknoeknList.add(getUnprp("gaknoekn09", KubunHojin.TAIHTIKN_NO.getValue()));
        gaknoeknList.add(getUnprp("gaknoekn10", KubunHojin.TAIHTIKN_NO.getValue()));

        char[] taisyonoChars = taisyono.toCharArray();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < taisyonoChars.length; i++) {
            // The list has exactly ten entries, so a taisyono of 11 or more characters throws
            // IndexOutOfBoundsException whatever ignoreException is.
            if (KubunHojin.TAIHTIKN_YES.valueEquals(gaknoeknList.get(i))) {
                // 変換対象の桁はASCIIコードに変換
                int c = taisyonoChars[i];
                // アスキーコードの範囲内か判定
                if (c < ASCIICODE_SPACE || c > ASCIICODE_TILDE) {
                    if (ignoreException) {
                        // The whole original taisyono is returned, never a partly converted
                        // string.
                        return taisyono;
                    }
                    throw new IllegalSeirinoException("GN-00001", taisyono);
                }
                sb.append(convertAsciiCode(c));
            } else {
                sb.append(taisyonoChars[i]);
            }
        }

        return sb.toString();
    }

    /**
     * アスキーコードの値を2桁の文字列に変換します。<br>
     *
     * @param asciicode アスキーコード
     * @return 2桁の文字列
     */
    public static String convertAsciiCode(int asciicode) {
        // The code is shifted so that space maps to 0, then padded to two characters with '0'. For
        // example, 'A' (65) gives "33", and '~' (126) gives "94".
        return StringUtil.formatLengthRight(String.valueOf(asciicode - ASCIICODE_SPACE), 2, ZERO);
    }

    /**
     * アスキーコードの値から文字に戻します。
     * 数値でない場合は空文字を返します。
     * @param code アスキーコードの文字列
     * @return 文字列
     */
    public static String restoreAsciiCode(String code) {
        String str = "";
        if (ValidateUtil.isNumber(code)) {
            // This reverses the shift above, so "33" becomes 65, which is 'A'. No range check is
            // made on the number.
            int asciicode = Integer.valueOf(code) + ASCIICODE_SPACE;
            str = Character.toString((char) asciicode);
        }
        return str;
    }

    /**
     * 学納管理環境プロパティを参照します。
     * 
     * @param key キー
     * @param defaultValue 戻りがnullのときのデフォルト値
     * @return 対応する値
     */
    protected static String getUnprp(String key, String defaultValue) {
        EnvProperties env = UserManager.get().getEnv();
        // The value is read from the current user's 学納 settings; defaultValue is used when the key
        // is absent.
        return env.getString(KubunCommon.UNYOU_GAKUNOU, key, defaultValue);
    }
    
    /**
     * 値がコードなしの名称の場合、メッセージのラベルを先頭に付けて戻します。<br>
     * それ以外の場合は値をそのまま戻します。
     *
     * @param message メッセージキー
     * @param value 入力文字列
     * @return ラベル付加後の文字列
     */
    public static String addLabelToCodenoset(String message, String value) {
        StringBuilder sb = new StringBuilder();
        // コードなしか判定をする
        if (value.equals(KubunHojin.TEISUKN_CODENOSET.getName())) {
            sb.append(MessageManager.getMessage(message));
            sb.append(value);
        } else {
            sb.append(value);
        }

        return sb.toString();
    }

}
