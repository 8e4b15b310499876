package com.belnonex.campus.system.hojin.common.util;

import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValidateUtil;
import com.belnonex.campus.system.hojin.common.bean.KozaInfo;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;

import java.awt.FontMetrics;
import java.util.ArrayList;
import java.util.List;

/**
 * 法人共通文字列ユーティリティクラス。
 */
public final class HJStringUtil {

    /** 表示幅に収まらない場合の省略文字 */
    private static final String ELLIPSIS = "...";

    /** アスキーコード変換の基準（半角スペース） */
    private static final int ASCIICODE_SPACE = 0x20;

    /**
     * コンストラクタ。
     */
    private HJStringUtil() {
        super();
    }

    /**
     * <p>
     * 空でない文字列のみを区切り文字で連結します。
     * 例）("/", "A", "", null, "B") → "A/B"
     * </p>
     * @param delimiter 区切り文字
     * @param strs 文字列
     * @return 連結した文字列
     */
    public static final String stringsToDelimitedListExceptEmpty(String delimiter, String... strs) {
        List<String> list = new ArrayList<String>();
        for (String str : strs) {
            if (StringUtil.notEmpty(str)) {
                list.add(str);
            }
        }
        return StringUtil.collectionToDelimitedList(list, delimiter);
    }

    /**
     * <p>
     * 文字列のリストを区切り文字で連結し、指定の表示幅に収めます。
     * 幅に収まらない場合は先頭の要素から省き、省略文字を前に付けます。
     * 例）[A, B, C] → "... &gt; B &gt; C"
     * </p>
     * @param strList 文字列のリスト（上位から順）
     * @param delimiter 区切り文字
     * @param width 表示幅（ピクセル）
     * @param fm 表示に使うフォントのメトリクス
     * @return 連結した文字列
     */
    public static final String stringsToDelimitedList(List<String> strList, String delimiter, int width,
            FontMetrics fm) {
        List<String> list = new ArrayList<String>(strList);
        String str = StringUtil.collectionToDelimitedList(list, delimiter);
        // The last entry is always kept, even when it alone is wider than the label.
        while (fm.stringWidth(str) > width && list.size() > 1) {
            list.remove(0);
            str = ELLIPSIS + delimiter + StringUtil.collectionToDelimitedList(list, delimiter);
        }
        return str;
    }

    /**
     * 全角スペースを追加します。
     * @param sb 追加先
     */
    public static final void appendSpace(StringBuilder sb) {
        sb.append(StringUtil.FULL_SPACE);
    }

    /**
     * 半角スペースを追加します。
     * @param sb 追加先
     */
    public static final void appendHalfSpace(StringBuilder sb) {
        sb.append(StringUtil.HALF_SPACE);
    }

    /**
     * 大文字・小文字を区別せずに文字列を含むか判定します。
     * @param str 対象文字列（nullは含まないものとする）
     * @param searchStr 検索文字列
     * @return 含む場合は<code>true</code>
     */
    public static final boolean containsIgnoreCase(String str, String searchStr) {
        return StringUtils.containsIgnoreCase(str, searchStr);
    }

    /**
     * 文字数を取得します。
     * @param str 対象文字列
     * @return 文字数（nullの場合は0）
     */
    public static final int getLength(String str) {
        return str == null ? 0 : str.length();
    }

    /**
     * 部分文字列を取得します。範囲が文字列の長さを超える場合は末尾までとします。
     * @param str 対象文字列
     * @param start 開始位置
     * @param end 終了位置
     * @return 部分文字列（nullの場合はnull）
     */
    public static final String substring(String str, int start, int end) {
        return StringUtils.substring(str, start, end);
    }

    /**
     * 入力制限数（全角換算）に収まるよう、末尾を切り詰めます。
     * 制限数の判定は{@link ValidateUtil#isWithinLimitsF(String, int)}に従います。
     * @param str 対象文字列
     * @param limitLength 入力制限数（0以下は制限なし）
     * @return 切り詰めた文字列（nullの場合はnull）
     */
    public static final String substringByEncoding(String str, int limitLength) {
        if (str == null || limitLength <= 0) {
            return str;
        }
        String result = str;
        while (!ValidateUtil.isWithinLimitsF(result, limitLength)) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

    /**
     * エスケープ文字列（\n、\t、\\ など）を元の文字に変換します。
     * @param str 対象文字列
     * @return 変換後の文字列（nullの場合はnull）
     */
    public static final String convertEscapeStringToString(String str) {
        return StringEscapeUtils.unescapeJava(str);
    }

    /**
     * 全角文字（英数字・記号・カナ・スペース）を半角文字に変換します。
     * @param str 対象文字列
     * @return 変換後の文字列
     */
    public static final String convertToHalfString(String str) {
        String kana = StringUtil.convertToHalfKana(str);
        StringBuilder sb = new StringBuilder(kana.length());
        for (char c : kana.toCharArray()) {
            // Full-width ASCII (U+FF01-U+FF5E) sits at a fixed offset from ASCII.
            if (c >= '\uFF01' && c <= '\uFF5E') {
                sb.append((char) (c - 0xFEE0));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * <p>
     * 文字列の各文字をアスキーコードの2桁の数字に変換します。
     * 半角スペースを0とします。例）"A1" → "3317"
     * </p>
     * @param str 対象文字列
     * @return 変換後の文字列
     */
    public static final String convertStringToAsciiCodeString(String str) {
        StringBuilder sb = new StringBuilder();
        for (char c : str.toCharArray()) {
            sb.append(StringUtil.formatLengthRight(String.valueOf(c - ASCIICODE_SPACE), 2, '0'));
        }
        return sb.toString();
    }

    /**
     * <p>
     * 数字列のチェックデジットを算出します（モジュラス10、ウェイト3・1）。
     * 末尾の桁から順に3,1,3,1…の重みを掛けて合計し、10から合計の1の位を引いた値（10は0）とします。
     * 例）"123456789012" → "8"
     * </p>
     * @param str 数字列
     * @return チェックデジット
     */
    public static final String getCheckDigit(String str) {
        int sum = 0;
        for (int i = 0; i < str.length(); i++) {
            int digit = str.charAt(str.length() - 1 - i) - '0';
            sum += (i % 2 == 0) ? digit * 3 : digit;
        }
        return String.valueOf((10 - sum % 10) % 10);
    }

    /**
     * 口座情報の表示文字列を作成します（金融機関・支店はコード付き）。
     * @param kozaInfo 口座情報
     * @return 口座情報の表示文字列
     */
    public static final String convertToDispKozeString(KozaInfo kozaInfo) {
        return convertToDispKozeString(kozaInfo, true);
    }

    /**
     * <p>
     * 口座情報の表示文字列を作成します。
     * 金融機関、支店、預金種目、口座番号、口座名義カナを全角スペースで区切り、空の項目は省きます。
     * </p>
     * @param kozaInfo 口座情報
     * @param dispCode 金融機関コード・支店コードを名称の前に表示するかどうか
     * @return 口座情報の表示文字列
     */
    public static final String convertToDispKozeString(KozaInfo kozaInfo, boolean dispCode) {
        String kinyuu = kozaInfo.getKnynamR();
        String hstn = kozaInfo.getHstnamR();
        if (dispCode) {
            kinyuu = stringsToDelimitedListExceptEmpty(StringUtil.HALF_SPACE, kozaInfo.getKinyuucd(), kinyuu);
            hstn = stringsToDelimitedListExceptEmpty(StringUtil.HALF_SPACE, kozaInfo.getHonstncd(), hstn);
        }
        return stringsToDelimitedListExceptEmpty(StringUtil.FULL_SPACE, kinyuu, hstn, kozaInfo.getYknnamR(),
                kozaInfo.getKouzaNo(), kozaInfo.getKmgnamK());
    }
}
