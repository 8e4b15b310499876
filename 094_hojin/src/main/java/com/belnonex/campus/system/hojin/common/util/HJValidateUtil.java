package com.belnonex.campus.system.hojin.common.util;

import com.belnonex.campus.framework.util.StringUtil;

/**
 * 法人共通入力チェックユーティリティクラス。
 */
public final class HJValidateUtil {
    
    /**
     * コンストラクタ。
     */
    private HJValidateUtil() {
        super();
    }
    
    /**
     * 文字列が半角文字列へ変換可能かどうかの判定をします。
     * <pre>
     * 半角変換後の文字列が半角文字のみで構成される場合にtrueを返します。
     * </pre>
     * @param value 対象文字列
     * @return 判定結果
     */
    public static final boolean isConvertableToHalfString(String value) {
        
        String halfStr = HJStringUtil.convertToHalfString(value);
        
        // An empty string gives true.
        return isHalfString(halfStr);
    }
    
    /**
     * 文字列が半角文字列かの判定。
     * <pre>
     * 文字数とwindows-31jでのバイト数が一致する場合にtrueを返す
     * </pre>
     * @param value 対象文字列
     * @return 判定値
     */
    protected static final boolean isHalfString(String value) {
        // In windows-31j every half-width character, including half-width katakana, takes one
        // byte, so the counts are equal only when no character is wider. value must not be null.
        int length = StringUtil.getBytesLength(value, "windows-31j");
        return value.length() == length;
    }
}
