/*
 * Enum of timetable code values, where each constant stores only its short string code. Display
 * names and short names are not stored; they are looked up in the shared KubunMessage instance,
 * keyed by the constant's own name. The category is found by asking KubunJikanCategory to scan its
 * groups, so a constant's meaning comes from its category. The same code string, such as "0",
 * appears in several groups. EMPTY overrides the name getters to return empty strings instead of
 * consulting messages.
 */
package com.belnonex.campus.domain.common.jikan;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Item;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.KubunMessage;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.Locale;

/**
 * 時間割区分定義クラス。
 *
 */
public enum KubunJikan implements Item, Kubun {
    /** 空 **/
    EMPTY("") {
        // EMPTY answers every name request with "" regardless of locale, bypassing the
        // KubunMessage lookup the other constants use.
        @Override
        public String getName() {
            return "";
        }

        // getNameとして固定文字列を返す
        @Override
        public String getName(Locale locale) {
            return "";
        }

        @Override
        public String getShortName() {
            return "";
        }

        // getShortNameとして固定文字列を返す
        @Override
        public String getShortName(Locale locale) {
            return "";
        }
    },
    /** 通常 **/
    RESERVESTATUS_TUJYO("0"),
    /** 休講 **/
    RESERVESTATUS_KYUKO("1"),
    /** 補講 **/
    RESERVESTATUS_HOKO("2"),
    /** 教室空き **/
    RESERVESTATUS_KYO_AKI("3"),
    /** 教室予約済 **/
    RESERVESTATUS_KYO_YOYAK("4"),
    /** 授業時限の講義名等の変更 **/
    RESERVESTATUS_KOUKYUHENKO("5"),
    /** 一般予約（教室・設備予約） **/
    RESERVESTATUS_IPPAN_YOYAK("A"),
    /** 学籍 **/
    RIYOUSYAKIND_GAKSK("0"),
    /** 教場職員 **/
    RIYOUSYAKIND_KYOSYOKIN("1"),
    /** 学籍以外 **/
    RIYOUSYAKIND_GAKGAI("A"),

    /** 出校可 **/
    SYUKKOU_FLAG_SYUKKOU_OK("0"),
    /** 出校不可 **/
    SYUKKOU_FLAG_SYUKKOU_NG("Z"),

    /** 時間割 **/
    DOWNLOADFORMAT_JIKAN("0"),
    /** 教室予約 **/
    DOWNLOADFORMAT_KYOSY("1"),
    /** 教場予約登録 **/
    DOWNLOADFORMAT_KYOST("2"),
    /** 教室・教場予約登録 **/
    DOWNLOADFORMAT_KYOSY_KYOST("3"),

    /**
     * These values "0" to "2" repeat values used by RESERVESTATUS and other groups, so a code is
     * unique only within its category; resolve raw codes through the category's getKubun.
     */
    EX_KAKUZENGO_TSUJYO("0"),
    EX_KAKUZENGO_ZENHAN("1"),
    EX_KAKUZENGO_KOUHAN("2"),

    BUNSYUKN_JIKANWARI_SYOKU("JKNW1"),
    BUNSYUKN_JIKANWARI_KYOSY("JKNW2"),
    BUNSYUKN_JIKANWARI_GAKSE("JKNW3"),
    BUNSYUKN_JIKANWARI_CHECK("JKNW4"),
    BUNSYUKN_JUGYONITTEI("JDYS1"),
    BUNSYUKN_JUGYOYOYAKUJOKYO("JGYO1"),
    BUNSYUKN_KYOINJUGYOJISSEKI("JGYO2"),
    BUNSYUKN_SISETUYOYAKUJOKYO("SIST1"),

    /**
     * The declaration order does not follow the code order ("11" comes after "30"). Lookups by
     * code go through the category's map, so this order does not affect them.
     */
    JYUGYO_STATUS_TUJYO("00"), // 通常日
    JYUGYO_STATUS_KYUKO("10"), // 休講
    JYUGYO_STATUS_HOKOU("20"), // 補講
    JYUGYO_STATUS_JIHEN("30"), // その他（事変）
    JYUGYO_STATUS_KYUKO_AKI("11"), // 講義予約_休講後教室空き
    JYUGYO_STATUS_KOHEN("40"),
    /**
     * The codes here are 1, 3, 4, 5 and 6, with no 2. SISETYOYAKSTATUS.getKubun("2") therefore
     * fails its containsKey assertion.
     */
    SISETYOYAKSTATUS_SINSEI("1"), // 設備予約ステータス_申請
    SISETYOYAKSTATUS_SYONIN("3"), // 設備予約ステータス_承認
    SISETYOYAKSTATUS_KYAKKA("4"), // 設備予約ステータス_却下
    SISETYOYAKSTATUS_TORKES("5"), // 設備予約ステータス_取消申請
    SISETYOYAKSTATUS_SYONIN_TORKES("6"), // 設備予約ステータス_承認（取消・取消却下）
    HIDUKEBUNRUI_JUGYOKI_HEIJITU("J1"), // 日付分類_授業期_平日
    HIDUKEBUNRUI_JUGYOKI_DO("J2"), // 日付分類_授業期_土曜
    HIDUKEBUNRUI_JUGYOKI_NITI("J3"), // 日付分類_授業期_日曜
    HIDUKEBUNRUI_JUGYOKI_SYUKUJITU("J4"), // 日付分類_授業期_祝日
    HIDUKEBUNRUI_GAKYUKI_HEIJITU("H1"), // 日付分類_学休期_平日
    HIDUKEBUNRUI_GAKYUKI_DO("H2"), // 日付分類_学休期_土曜
    HIDUKEBUNRUI_GAKYUKI_NITI("H3"), // 日付分類_学休期_日曜
    HIDUKEBUNRUI_GAKYUKI_SYUKUJITU("H4"), // 日付分類_学休期_祝日
    /**
     * SISETSYUBETU and SISETKENGEN reuse "1" and "2" again, which is safe only because each
     * category keeps its own value map.
     */
    SISETSYUBETU_SISET("1"), // 設備種別_設備
    SISETSYUBETU_KYOST("2"), // 設備種別_教場

    SISETKENGEN_SINSEI("1"), // 設備権限_申請
    SISETKENGEN_SYOKAI("2"), // 設備権限_照会
    SISETKENGEN_SYONIN("3"), // 設備権限_承認

    /** 入力規則マスタコード：利用者区分 **/
    CODE_RIYOUKIND("JW003"),
    /** 入力規則マスタコード：教場種別 **/
    CODE_KYOST_SYUBETSU("JW004"),
    /** 入力規則マスタコード：授業日数 **/
    CODE_JYUGYO_DAYS("JW006"),
    /** 入力規則マスタコード：時限 **/
    CODE_JIGEN_JIKAN("JW007"),
    /** 入力規則マスタコード：設備予約用時限 **/
    CODE_SISETU_JIGEN("JW008"),
    /** 入力規則マスタコード：設備権限 **/
    CODE_SISET_KENGEN_GROUP("JW009"),
    /** 予備コード01：時間割区分拡張01 **/
    CODE_JIKAN_EXTEND01("JWX01"),
    /** 予備コード02：時間割区分拡張02 **/
    CODE_JIKAN_EXTEND02("JWX02"),
    /** 予備コード03：時間割区分拡張03 **/
    CODE_JIKAN_EXTEND03("JWX03"),
    /** 予備コード04：時間割区分拡張04 **/
    CODE_JIKAN_EXTEND04("JWX04"),
    /** 予備コード05：時間割区分拡張05 **/
    CODE_JIKAN_EXTEND05("JWX05"),
    /** 予備コード06：時間割区分拡張06 **/
    CODE_JIKAN_EXTEND06("JWX06"),
    /** 予備コード07：時間割区分拡張07 **/
    CODE_JIKAN_EXTEND07("JWX07"),
    /** 予備コード08：時間割区分拡張08 **/
    CODE_JIKAN_EXTEND08("JWX08"),
    /** 予備コード09：時間割区分拡張09 **/
    CODE_JIKAN_EXTEND09("JWX09"),
    /** 予備コード10：時間割区分拡張10 **/
    CODE_JIKAN_EXTEND10("JWX10"),
    /** 予備コード11：時間割区分拡張11 **/
    CODE_JIKAN_EXTEND11("JWX11"),
    /** 予備コード12：時間割区分拡張12 **/
    CODE_JIKAN_EXTEND12("JWX12"),
    /** 予備コード13：時間割区分拡張13 **/
    CODE_JIKAN_EXTEND13("JWX13"),
    /** 予備コード14：時間割区分拡張14 **/
    CODE_JIKAN_EXTEND14("JWX14"),
    /** 予備コード15：時間割区分拡張15 **/
    CODE_JIKAN_EXTEND15("JWX15"),
    /** 予備コード16：時間割区分拡張16 **/
    CODE_JIKAN_EXTEND16("JWX16"),
    /** 予備コード17：時間割区分拡張17 **/
    CODE_JIKAN_EXTEND17("JWX17"),
    /** 予備コード18：時間割区分拡張18 **/
    CODE_JIKAN_EXTEND18("JWX18"),
    /** 予備コード19：時間割区分拡張19 **/
    CODE_JIKAN_EXTEND19("JWX19"),
    /** 予備コード20：時間割区分拡張20 **/
    CODE_JIKAN_EXTEND20("JWX20");

    /** i18n用にKubunMessageクラスを設定する。 **/
    private static final KubunMessage MESSAGE = KubunMessage.getInstance();

    /** 区分値。名称、短縮名称はKubunMessage参照のため非保持とする。 **/
    private final String value;

    /**
     * コンストラクタ。
     *
     * @param value 区分値
     */
    private KubunJikan(String value) {
        // Only null is rejected; an empty string is allowed, and EMPTY relies on that.
        Assert.notNull(value);
        this.value = value;
    }

    /**
     * Calls Enum.toString through super because toString is overridden below to call
     * getDefinedName; using this.toString here would recurse without end.
     */
    @Override
    public String getDefinedName() {
        return super.toString();
    }

    /**
     * 名称を返す。
     *
     * @return 区分名称
     */
    public String getName() {
        // The message key is the constant name, e.g. "RESERVESTATUS_KYUKO". Renaming a constant
        // changes the key its message must be defined under.
        return MESSAGE.getName(getDefinedName());
    }

    /**
     * 指定されたロケールの名称を返す。
     *
     * @param locale ロケール
     * @return 区分名称
     */
    public String getName(Locale locale) {
        return MESSAGE.getName(getDefinedName(), locale);
    }

    /**
     * 短縮名称を返す。
     *
     * @return 区分短縮名称
     */
    public String getShortName() {
        return MESSAGE.getShortName(getDefinedName());
    }

    /**
     * 指定されたロケールの短縮名称を返す。
     *
     * @param locale ロケール
     * @return 区分短縮名称
     */
    public String getShortName(Locale locale) {
        return MESSAGE.getShortName(getDefinedName(), locale);
    }

    /**
     * 区分値を返す。
     *
     * @return 区分値
     */
    public String getValue() {
        return this.value;
    }

    /**
     * 当区分が属するカテゴリを取得する。
     *
     * @return カテゴリ
     */
    public KubunCategory getCategory() {
        // Each call scans every category. It throws IllegalArgumentException if this constant is
        // not listed in any category, so every new constant must also be added to a
        // KubunJikanCategory group.
        return KubunJikanCategory.getCategoryByStatic(this);
    }

    /**
     * 区分値の同値判定を行う。
     *
     * @param value 区分値。未設定の場合は「false」を返す。
     * @return 同値の場合｢true｣、異値の場合｢false｣
     */
    @Override
    public boolean valueEquals(final String value) {

        // An empty argument returns false, so EMPTY, whose value is "", never matches anything,
        // not even "".
        if (StringUtil.isEmpty(value)) {
            return false;
        }
        // String.equals is case-sensitive, so "a" does not match RESERVESTATUS_IPPAN_YOYAK, whose
        // code is "A".
        if (value.equals(this.getValue())) {
            return true;
        }
        return false;
    }

    /**
     * 当区分の情報を文字列で返す。
     *
     * @return 区分情報
     */
    @Override
    public String toString() {
        // Because this calls getCategory, toString throws for a constant that no category
        // contains, which can surface during logging.
        return String.format("KubunJikan[%s](name=%s,value=%s,category=%s)", this.getDefinedName(), this.getName(),
                this.getValue(), this.getCategory().getDefinedName());
    }

    /**
     * Compares identity with EMPTY rather than checking for an empty value.
     */
    public boolean isEmpty() {
        return (this == EMPTY);
    }

}
