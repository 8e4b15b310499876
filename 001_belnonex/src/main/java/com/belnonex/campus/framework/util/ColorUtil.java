/*
 * Converts between java.awt.Color and six-digit RRGGBB hex strings. One direction drops the alpha
 * digits from the ARGB hex form; the other splits the string into three two-digit pairs and parses
 * each in base 16.
 */
package com.belnonex.campus.framework.util;

import java.awt.Color;

/**
 * 色系のUtilクラス。
 *
 */
public final class ColorUtil {

    /**
     * Radix passed to Integer.parseInt.
     */
    static final int BASE_NUMBER = 16;

    // 1色分の16進数の桁数。ARGB文字列から先頭のAlpha値を除く位置にも使用する
    static final int BEGIN_INDEX = 2;

    /**
     * Required length of an RRGGBB string.
     */
    static final int COLOR_DIGIT = 6;

    /**
     * HTMLカラー指定において、色指定の直前に指定する文字。
     */
    public static final char HTML_COLOR_PREFIX = '#';

    /**
     * クラス使用禁止。
     */
    private ColorUtil() {
        // do nothing
    }

    /**
     * 指定の色を16進数の文字列の色指定値として返す。<BR>
     * <BR>
     * ARGB値の16進数文字列から先頭２桁(Alpha値)を除いた値を返す。<BR>
     * 0桁目、1桁目がred、2桁目、3桁目がgreen、4桁目、5桁目がblueを表す。<BR>
     * <BR>
     * @param color 変換したいColorオブジェクト。
     * @return 色指定値(16進数)。colorがnullの場合はnull
     */
    public static final String convertToHexNumberString(final Color color) {
        if (color != null) {
            // getRGB packs alpha into the top byte: for an opaque Color(128, 0, 0) it is
            // 0xFF800000, whose hex form "ff800000" without its first two digits is "800000".
            return Integer.toHexString(color.getRGB()).substring(2);
        }
        return null;
    }

    /**
     * 16進数の色指定値からColorクラスオブジェクトを生成して返す。<BR>
     * <UL>
     * <LI>RRGGBB形式の６桁の16進数で色指定された値が対象。</LI>
     * <LI>引数が空、または６桁でない場合はnullを返す。</LI>
     * </UL>
     *
     * @param hexNumberString 色指定16進数の文字列。例 "800000"。
     * @return Colorオブジェクト。引数が空又は６桁でない場合、nullを返す。
     */
    public static final Color convertToColor(final String hexNumberString) {

        // The length test uses StringUtil.getBytesLength rather than String.length.
        if (StringUtil.notEmpty(hexNumberString)
                && StringUtil.getBytesLength(hexNumberString) == COLOR_DIGIT) {
            // For "800000" the pairs "80", "00" and "00" give red 128, green 0 and blue 0.
            final int redNumber = convertInteger(hexNumberString.substring(0, BEGIN_INDEX));
            final int greenNumber = convertInteger(hexNumberString.substring(BEGIN_INDEX, BEGIN_INDEX * 2));
            final int buleNumber = convertInteger(hexNumberString.substring(BEGIN_INDEX * 2, BEGIN_INDEX * 3));
            return new Color(redNumber, greenNumber, buleNumber);
        } else {
            return null;
        }


    }


    /**
     * 指定の16進数の文字列を10進数に変換して数値を返却する。<BR>
     * ex. <BR>
     * CD 変換後→ Integer 205<BR>
     *
     * @param hexString 16進数の文字列<BR>
     * （intの範囲で収まる文字列であること）
     * @return 10進数の値
     */
    protected static final int convertInteger(final String hexString) {
        // Non-hex characters make parseInt throw NumberFormatException, which propagates out of
        // convertToColor.
        return Integer.parseInt(hexString, BASE_NUMBER);
    }

}
