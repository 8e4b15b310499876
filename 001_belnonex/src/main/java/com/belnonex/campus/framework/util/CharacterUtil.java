/*
 * Static helpers for the JVM's file.encoding and line separator properties, and for turning
 * katakana into romaji. All the romaji methods share one private converter. It passes the input
 * through StringUtil.convertToFullKana, walks the result one character at a time against
 * CharacterSet's kana-to-romaji map, and cuts the output into words at CharacterSet.DELIMITER
 * characters. The public variants then join the words unchanged, upper-cased or lower-cased, or
 * hand them to StringUtil.convertCamelName.
 */
package com.belnonex.campus.framework.util;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 文字情報に関するUtilクラス。
 */
public final class CharacterUtil {

    /**
     * クラス使用禁止。
     */
    private CharacterUtil() {
    }

    /**
     * システムのエンコーディング文字セットを取得する。
     * 
     * @return エンコーディング文字セット名。システムプロパティ"file.encoding"が未設定の場合は"Windows-31J"を返却する。
     */
    public static final String getSystemEncoding() {
        return System.getProperty("file.encoding", "Windows-31J");
    }

    /**
     * システムのエンコーディング文字セットを設定する。
     * 
     * @param encoding エンコーディング文字セット名
     */
    public static final void setSystemEncoding(String encoding) {
        // Changes what getSystemEncoding and isUTF8Encoding return for later calls in this JVM.
        System.setProperty("file.encoding", encoding);
    }

    /**
     * システムの改行コード（Line Separator）を取得する。
     * @return システムの改行コード
     */
    public static final String getLS() {
        return System.getProperty("line.separator");
    }

    /**
     * {@link #getSystemEncoding()}で取得した文字セットがUTF-8（UTF8）かを判定する。
     * 
     * @return {@link #getSystemEncoding()}で取得した文字セットがUTF-8（UTF8）の場合はtrue
     *         それ以外はfalse
     */
    public static final boolean isUTF8Encoding() {
        // Upper-casing first lets "utf-8" and "utf8" match as well.
        String systemEncoding = StringUtils.upperCase(CharacterUtil.getSystemEncoding());
        if (systemEncoding.equals("UTF8") || systemEncoding.equals("UTF-8")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * カタカナをローマ字へ変換する
     * 
     * @param kana カタカナ文字列
     * @return 変換されたローマ字リストを含む配列
     */
    private static final String[] convertToRomajiFromKana(final String kana) {

        final List<String> list = new ArrayList<String>();
        // The map is looked up on the result of StringUtil.convertToFullKana, not on the raw
        // input.
        final String fullKana = StringUtil.convertToFullKana(kana);
        StringBuilder sb = new StringBuilder(fullKana.length());

        for (int i = 0; i < fullKana.length(); i++) {
            final String nowStr = String.valueOf(fullKana.charAt(i));
            String nextStr = null;

            // nextStr stays null at the last character; contains treats null as no match, so the
            // pair branch is not taken there.
            if (i + 1 < fullKana.length()) {
                nextStr = String.valueOf(fullKana.charAt(i + 1));
            }


            // The delimiter is kept at the end of the word it closes, and a new word starts after
            // it.
            if (contains(CharacterSet.DELIMITER, nowStr)) {
                // 区切り文字の場合、ここまでの文字列を１単語として格納する
                sb.append(nowStr);
                list.add(sb.toString());
                sb.setLength(0);

            } else if (contains("ァィゥェォャュョッ", nextStr)
                    && CharacterSet.getKanaRomajiMap().containsKey(nowStr + nextStr)) {

                // 次の文字が小書き文字で、2文字の組み合わせに対応するローマ字がある場合、2文字まとめて変換する
                sb.append(CharacterSet.getKanaRomajiMap().get(nowStr + nextStr));
                // Skips the small kana already consumed together with nowStr.
                i++;

            } else if (contains("ッ", nowStr)) {

                // 促音の場合、次の文字の先頭文字と同じ子音を追加する
                if (StringUtil.notEmpty(nextStr) && CharacterSet.getKanaRomajiMap().containsKey(nextStr)) {
                    // For ッ followed by a mapped kana, writes the first letter of that kana's
                    // romaji: if カ maps to "ka", ッカ gives "k" and then "ka".
                    sb.append(((String) CharacterSet.getKanaRomajiMap().get(nextStr)).charAt(0));
                } else {
                    // At the end of the input, or before an unmapped character, ッ uses its own map
                    // entry.
                    sb.append(CharacterSet.getKanaRomajiMap().get(nowStr));
                }

            } else if (CharacterSet.getKanaRomajiMap().containsKey(nowStr)) {
                sb.append(CharacterSet.getKanaRomajiMap().get(nowStr));
            } else {
                // Characters with no map entry are copied as they are.
                sb.append(nowStr);
            }
        }
        // Always adds the last word, so the array has at least one element, and input ending with
        // a delimiter yields an empty last word.
        list.add(sb.toString());

        return list.toArray(new String[0]);
    }

    private static boolean contains(String str, String check) {
        // True only when check is a non-empty substring of str; a null or empty check gives false.
        if (StringUtil.notEmpty(check) && str.indexOf(check) >= 0) {
            return true;
        }
        return false;
    }


    /**
     * カタカナをローマ字へ変換する
     * 
     * @param kana カタカナ文字列
     * @return ローマ字に変換した文字列
     */
    public static final String convertDefaultRomajiFromKana(String kana) {
        // Null or empty input is returned as it is, without conversion.
        if (StringUtil.isEmpty(kana)) {
            return kana;
        }
        return StringUtil.stringArrayToDelimitedList(convertToRomajiFromKana(kana), "");
    }

    /**
     * カタカナをローマ字（大文字）へ変換する
     * 
     * @param kana カタカナ文字列
     * @return ローマ字（大文字）に変換した文字列
     */
    public static final String convertCapitalRomajiFromKana(String kana) {
        if (StringUtil.isEmpty(kana)) {
            return kana;
        }
        return StringUtil.stringArrayToDelimitedList(convertToRomajiFromKana(kana), "").toUpperCase();
    }

    /**
     * カタカナをローマ字（小文字）へ変換する
     * 
     * @param kana カタカナ文字列
     * @return ローマ字（小文字）に変換した文字列
     */
    public static final String convertSmallRomajiFromKana(String kana) {
        if (StringUtil.isEmpty(kana)) {
            return kana;
        }
        return StringUtil.stringArrayToDelimitedList(convertToRomajiFromKana(kana), "").toLowerCase();
    }

    /**
     * カタカナをキャメル形式のローマ字へ変換する
     * 
     * @param kana カタカナ文字列
     * @return ローマ字に変換した文字列
     */
    public static final String convertCamelRomajiFromKana(String kana) {
        if (StringUtil.isEmpty(kana)) {
            return kana;
        }
        // Passes the word array rather than a joined string, so the split at delimiters reaches
        // convertCamelName.
        return StringUtil.convertCamelName(convertToRomajiFromKana(kana));
    }
}
