/*
 * Defines the fixed code values used by the chart domain, with each constant pairing a string code
 * with a display name that KubunMessage looks up by the constant's declared name. Codes repeat
 * across groups: for example "1" is held by KATUDOUHOUKOKU_SYUSYOKU, KIKAN_ZENKI and
 * SYUTOKU_MITOMERU. So a code only has meaning together with its group, which getCategory finds by
 * asking KubunChartCategory which category lists this constant. EMPTY carries an empty code and
 * returns empty names without any lookup, and it is detected with isEmpty rather than valueEquals.
 */
package com.belnonex.campus.domain.common.chart;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Item;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.KubunMessage;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.Locale;

/**
 * チャートで使う区分情報を定義するEnum。
 * <p>
 * Category ← {@link KubunChartCategory}
 * </p>
 */
public enum KubunChart implements Item, Kubun {

    /* =============================================================
     *  EMPTY
     * ============================================================= */
    /**
     * 空白Kubun
     */
    EMPTY("") {
        // EMPTY returns empty names directly, so no KubunMessage lookup happens for it and none of
        // its name methods depend on a message entry.
        @Override public String getName() { return ""; }
        @Override public String getName(Locale locale) { return ""; }
        @Override public String getShortName() { return ""; }
        @Override public String getShortName(Locale locale) { return ""; }
    },

    /* =============================================================
     *  活動報告
     * ============================================================= */
    /**
     * Kubun: 活動報告 - 就職活動
     */
    KATUDOUHOUKOKU_SYUSYOKU("1"),

    /**
     * Kubun: 活動報告 - インターンシップ
     */
    KATUDOUHOUKOKU_INTERN("2"),

    /**
     * Kubun: 期間 - 通年
     */
    KIKAN_TSUNEN("0"),

    /**
     * Kubun: 期間 - 前期
     */
    KIKAN_ZENKI("1"),

    /**
     * Kubun: 期間 - 後期
     */
    KIKAN_KOUKI("2"),


    /* =============================================================
     *  判定
     * ============================================================= */
    HANTEI_SHINKYUMI("11"),
    HANTEI_SHINKYU("12"),
    HANTEI_SOTSUGYOMI("21"),
    HANTEI_SOTSUGYO("22"),
    HANTEI_TANISYU("31"),
    HANTEI_SHIKAKUMI("91"),
    HANTEI_SHIKAKU("92"),
    HANTEI_SYOMEISYOTANI("93"),
    /**
     * These codes are alphanumeric and are compared only as strings, never parsed as numbers.
     */
    HANTEI_SHINKYUMIKARI("A1"),
    HANTEI_SHINKYUKARI("A2"),
    HANTEI_SOTSUGYOMIKARI("B1"),
    HANTEI_SOTSUGYOKARI("B2"),
    HANTEI_SHIKAKUMIKARI("C1"),
    HANTEI_SHIKAKUKARI("C2"),


    /* =============================================================
     *  異動
     * ============================================================= */
    IDO_KYU("01"),
    /**
     * IDO codes are zero-padded, and valueEquals compares exact strings, so
     * IDO_KYU.valueEquals("1") is false while IDO_KYU.valueEquals("01") is true.
     */
    IDO_FUK("02"),
    IDO_TEI("03"),
    IDO_RUG("04"),
    IDO_TAI("05"),
    IDO_JYO("06"),
    IDO_SAI("07"),
    IDO_KIK("08"),
    IDO_TEN("09"),
    IDO_NYU("10"),
    IDO_SIN("11"),
    IDO_RYU("12"),
    IDO_SOT("13"),

    /* =============================================================
     *  取得
     * ============================================================= */
    /**
     * Kubun: 取得 - 認める
     */
    SYUTOKU_MITOMERU("1"),

    /**
     * Kubun: 取得 - 認めない
     */
    SYUTOKU_MITOMENAI("2"),

    /* =============================================================
     *  教職公開
     * ============================================================= */
    /**
     * Kubun: 教職公開 - 全件
     */
    KYOSYOKOKAI_ALL("1"),

    /**
     * Kubun: 教職公開 - 同役割
     */
    KYOSYOKOKAI_DOYAKUWARI("2"),


    /* =============================================================
     *  指導役割
     * ============================================================= */
    SHIDOYAKUWARI_SYUSHIDOKYOIN("01"),
    SHIDOYAKUWARI_FUKUSHIDOKYOIN("02"),
    SHIDOYAKUWARI_KOUGITANTO("03"),
    SHIDOYAKUWARI_KAGAIKATSUDO("04"),
    SHIDOYAKUWARI_KIKANYAKUWARI("05"),
    SHIDOYAKUWARI_GAKUSEI("91"),
    SHIDOYAKUWARI_HOGOSYA("92"),

    /* =============================================================
     *  出欠
     * ============================================================= */
    SYUKKETSU_SYUSSEKI("01"),
    SYUKKETSU_KESSEKI("02"),
    SYUKKETSU_SONOTA("03"),

    /* =============================================================
     *  所見公開
     * ============================================================= */
    /**
     * Kubun: 所見公開 - はい
     */
    SYOKENKOUKAI_YES("1"),

    /**
     * Kubun: 所見公開 - いいえ
     */
    SYOKENKOUKAI_NO("2"),

    /* =============================================================
     *  詳細検索
     * ============================================================= */
    SYOSAIKENSAKU_SYUSSEKI("10"),
    SYOSAIKENSAKU_SHINKYUMI("15"),
    SYOSAIKENSAKU_SHINKYU("20"),
    SYOSAIKENSAKU_SOTSUGYOMI("25"),
    SYOSAIKENSAKU_SOTSUGYO("30"),
    SYOSAIKENSAKU_GPA("35"),
    SYOSAIKENSAKU_SHINROKIBOU("40"),
    SYOSAIKENSAKU_SYUKATSUHOUKOKU("45"),
    SYOSAIKENSAKU_SYUKATSUJYOUKYOU("50"),
    SYOSAIKENSAKU_SHINROKETTEI("55"),
    SYOSAIKENSAKU_SHINRO("60"),
    SYOSAIKENSAKU_SYOUGAKUSEI("65"),
    SYOSAIKENSAKU_SHIKAKUJYOUKYOU("70"),


    /* =============================================================
     *  在籍状況
     * ============================================================= */
    ZAISEKIJYO_TSUJYO("0"),
    /**
     * ZAISEKIJYO_TSUJYO shares code "0" with KIKAN_TSUNEN, so only the category tells them apart
     * when a code is resolved.
     */
    ZAISEKIJYO_SOTGYO("1"),
    ZAISEKIJYO_KYUGAK("2"),
    ZAISEKIJYO_TEIGAK("3"),
    ZAISEKIJYO_RYUGAK("4"),
    ZAISEKIJYO_TAIGAK("5"),
    ZAISEKIJYO_JYOSEK("6"),
    ZAISEKIJYO_TENSEK("7"),


    /* =============================================================
     *  操作内容
     * ============================================================= */
    SOSANAIYO_VIEW("1"),
    SOSANAIYO_CREATE("2"),
    SOSANAIYO_UPDATE("3"),
    SOSANAIYO_DELETE("4"),

    /**
     * Shares code "1" with members of other groups and is the only member of category SCTEISU.
     */
    SCTEISU_SYOKEN("1"),


    /* =============================================================
     *  コード名
     * ============================================================= */
    /**
     * Kubun: コード名 - 所見カテゴリ
     */
    CODE_SYOKENCATEGORY("SC001"),

    /**
     * Kubun: コード名 - 面談者
     */
    CODE_MENDANSYA("SC002"),

    /**
     * Kubun: コード名 - 出席率
     */
    CODE_SYUSSEKIRITSU("SC003"),

    /**
     * Static fields after this point are initialized only after all constants are built, so the
     * constructor must not use MESSAGE.
     */
    ;

    /**
     * 区分名を取得するメッセージ。
     */
    private static final KubunMessage MESSAGE
                                    = KubunMessage.getInstance();



    /**
     * 区分に紐づく値。
     * <p>非null。空文字可。</p>
     */
    private final String value;



    /**
     * Null is rejected, while an empty string is accepted and is what EMPTY uses.
     */
    private KubunChart(String value) {
        Assert.notNull(value);
        this.value = value;
    }

    /**
     * 区分の宣言名を返す。
     *
     * @return 区分の宣言名
     */
    @Override
    public String getDefinedName() {
        // Calls Enum.toString, which gives the declared constant name, because this enum's own
        // toString calls getDefinedName and calling it here would recurse without end.
        return super.toString();
    }

    /**
     * 区分のメッセージ名を返す。
     * <p>デフォルトロケールの、メッセージファイルから取得される区分名。</p>
     * @return 区分のメッセージ名
     */
    public String getName() {
        // The message key is the declared name, for example "KIKAN_ZENKI"; the locale and
        // short-name variants below use the same key.
        return MESSAGE.getName(getDefinedName());
    }

    /**
     * 区分のメッセージ名をlocaleから返す。
     * <p>localeにて指定のロケールの、メッセージファイルから取得される区分名。</p>
     * @param locale ロケール
     * @return 区分のメッセージ名
     */
    public String getName(Locale locale) {
        return MESSAGE.getName(getDefinedName(), locale);
    }

    /**
     * 区分の短縮メッセージ名を返す。
     * <p>デフォルトロケールの、メッセージファイルから取得される区分名。</p>
     * @return 区分の短縮メッセージ名
     */
    public String getShortName() {
        return MESSAGE.getShortName(getDefinedName());
    }

    /**
     * 区分の短縮メッセージ名をlocaleから返す。
     * <p>localeにて指定のロケールの、メッセージファイルから取得される区分名。</p>
     * @param locale ロケール
     * @return 区分の短縮メッセージ名
     */
    public String getShortName(Locale locale) {
        return MESSAGE.getShortName(getDefinedName(), locale);
    }

    /**
     * 区分に紐づく値を返す。
     * <p>ここで返る値は、コンストラクタで指定された値であり、
     *    プロパティファイルや永続層からは取得しない。</p>
     *
     * @return 区分に紐づく値
     */
    public String getValue() {
        return value;
    }

    /**
     * 区分カテゴリを返す。
     * <p>該当するカテゴリが存在しない場合はIllegalArgumentExceptionが発生する。</p>
     *
     * @return 区分カテゴリ
     */
    public KubunCategory getCategory() {
        // Resolved on every call by scanning KubunChartCategory, and throws when no category lists
        // this constant.
        return KubunChartCategory.getCategoryByStatic(this);
    }

    /**
     * 値の一致を判断する。
     *
     * <p>この区分のvalueと、引数で渡された値が等しい場合、
     *    trueが返る。引数にnullまたは空文字が指定された場合はfalseが返る。
     * </p>
     *
     * @param value 比較する値
     * @return この区分のvalueと、引数で渡された値が同一である場合は<code>true</code>
     */
    public boolean valueEquals(String value) {
        // Null and empty input return false, so EMPTY, whose code is empty, never matches here;
        // isEmpty covers that case.
        if (StringUtil.isEmpty(value)) {
            return false;
        } else if (value.equals(getValue())) {
            return true;
        }
        return false;
    }

    /**
     * この区分についての情報を文字列として返す。
     *
     * @return この区分についての文字列表現
     */
    @Override
    public String toString() {
        // Calls getName and getCategory, so printing a constant runs a message lookup and a
        // category scan, and fails if no category lists the constant.
        return String.format("KubunChart[%s](name=%s,value=%s,category=%s)",
                            getDefinedName(), getName(), getValue()
                            , getCategory().getDefinedName());
    }

    /**
     * この区分が空区分かどうかを判断する。
     * <p>{@link #EMPTY}のみが<code>true</code>を返す。</p>
     *
     * <p>{@link #valueEquals(String)}とは使い分けること。</p>
     *
     * @return 空区分の場合は<code>true</code>、それ以外は<code>false</code>
     */
    public boolean isEmpty() {

        // Identity check against the EMPTY constant, independent of the code value.
        return this == EMPTY;

    }


}
