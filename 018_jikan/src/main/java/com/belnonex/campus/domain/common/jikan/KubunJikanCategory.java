/*
 * Groups KubunJikan constants into categories and gives each category lookup from a code string to
 * its constant. Each constructor copies its constants into a HashMap keyed by getValue; getKubun
 * and containsKubun answer from that map. KubunJikan.getCategory reaches getCategoryByStatic,
 * which walks the categories in declaration order and returns the first that holds the constant.
 * Category names come from KubunMessage under a "CATEGORY."-prefixed key, and a category's value
 * is its own constant name rather than a code.
 */
package com.belnonex.campus.domain.common.jikan;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Item;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.KubunMessage;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 時間割区分カテゴリ定義クラス。
 * 区分をカテゴリ化し、カテゴリごとの定義参照を提供する。
 *
 */
public enum KubunJikanCategory implements Item, KubunCategory {

    /** 空 **/
    EMPTY(KubunJikan.EMPTY),
    /** 予約状態 **/
    RESERVESTATUS(KubunJikan.RESERVESTATUS_TUJYO, KubunJikan.RESERVESTATUS_KYUKO, KubunJikan.RESERVESTATUS_HOKO,
            KubunJikan.RESERVESTATUS_KYO_AKI, KubunJikan.RESERVESTATUS_KYO_YOYAK, KubunJikan.RESERVESTATUS_KOUKYUHENKO,
            KubunJikan.RESERVESTATUS_IPPAN_YOYAK),

    /** 利用者区分 **/
    RIYOUSYAKIND(KubunJikan.RIYOUSYAKIND_GAKSK, KubunJikan.RIYOUSYAKIND_KYOSYOKIN, KubunJikan.RIYOUSYAKIND_GAKGAI),

    /** 出校フラグ **/
    SYUKKOU_FLAG(KubunJikan.SYUKKOU_FLAG_SYUKKOU_OK, KubunJikan.SYUKKOU_FLAG_SYUKKOU_NG),

    /** 出力ファイル形式 **/
    DOWNLOADFORMAT(KubunJikan.DOWNLOADFORMAT_JIKAN, KubunJikan.DOWNLOADFORMAT_KYOSY, KubunJikan.DOWNLOADFORMAT_KYOST,
            KubunJikan.DOWNLOADFORMAT_KYOSY_KYOST),
    /** 通常・前半・後半の区分 **/
    EX_KAKUZENGO(KubunJikan.EX_KAKUZENGO_TSUJYO, KubunJikan.EX_KAKUZENGO_ZENHAN, KubunJikan.EX_KAKUZENGO_KOUHAN),

    BUNSYUKN(KubunJikan.BUNSYUKN_JIKANWARI_SYOKU, KubunJikan.BUNSYUKN_JIKANWARI_KYOSY,
            KubunJikan.BUNSYUKN_JIKANWARI_GAKSE, KubunJikan.BUNSYUKN_JIKANWARI_CHECK, KubunJikan.BUNSYUKN_JUGYONITTEI,
            KubunJikan.BUNSYUKN_JUGYOYOYAKUJOKYO, KubunJikan.BUNSYUKN_KYOINJUGYOJISSEKI,
            KubunJikan.BUNSYUKN_SISETUYOYAKUJOKYO),
    /** 授業ステータス **/
    JYUGYO_STATUS(KubunJikan.JYUGYO_STATUS_TUJYO, KubunJikan.JYUGYO_STATUS_KYUKO, KubunJikan.JYUGYO_STATUS_HOKOU,
            KubunJikan.JYUGYO_STATUS_JIHEN, KubunJikan.JYUGYO_STATUS_KYUKO_AKI, KubunJikan.JYUGYO_STATUS_KOHEN),
    /** 設備予約ステータス **/
    SISETYOYAKSTATUS(KubunJikan.SISETYOYAKSTATUS_SINSEI, KubunJikan.SISETYOYAKSTATUS_SYONIN,
            KubunJikan.SISETYOYAKSTATUS_KYAKKA, KubunJikan.SISETYOYAKSTATUS_TORKES,
            KubunJikan.SISETYOYAKSTATUS_SYONIN_TORKES),
    /** 日付分類 **/
    HIDUKEBUNRUI(KubunJikan.HIDUKEBUNRUI_JUGYOKI_HEIJITU, KubunJikan.HIDUKEBUNRUI_JUGYOKI_DO,
            KubunJikan.HIDUKEBUNRUI_JUGYOKI_NITI, KubunJikan.HIDUKEBUNRUI_JUGYOKI_SYUKUJITU,
            KubunJikan.HIDUKEBUNRUI_GAKYUKI_HEIJITU, KubunJikan.HIDUKEBUNRUI_GAKYUKI_DO,
            KubunJikan.HIDUKEBUNRUI_GAKYUKI_NITI, KubunJikan.HIDUKEBUNRUI_GAKYUKI_SYUKUJITU),
    /** 設備種別 **/
    SISETSYUBETU(KubunJikan.SISETSYUBETU_SISET, KubunJikan.SISETSYUBETU_KYOST),
    /** 設備権限 **/
    SISETKENGEN(KubunJikan.SISETKENGEN_SINSEI, KubunJikan.SISETKENGEN_SYOKAI, KubunJikan.SISETKENGEN_SYONIN),
    /** 入力規則マスタコード時間割区分用 **/
    CODE(KubunJikan.CODE_RIYOUKIND, KubunJikan.CODE_KYOST_SYUBETSU, KubunJikan.CODE_JYUGYO_DAYS,
            KubunJikan.CODE_JIGEN_JIKAN, KubunJikan.CODE_SISETU_JIGEN, KubunJikan.CODE_SISET_KENGEN_GROUP,
            KubunJikan.CODE_JIKAN_EXTEND01, KubunJikan.CODE_JIKAN_EXTEND02, KubunJikan.CODE_JIKAN_EXTEND03,
            KubunJikan.CODE_JIKAN_EXTEND04, KubunJikan.CODE_JIKAN_EXTEND05, KubunJikan.CODE_JIKAN_EXTEND06,
            KubunJikan.CODE_JIKAN_EXTEND07, KubunJikan.CODE_JIKAN_EXTEND08, KubunJikan.CODE_JIKAN_EXTEND09,
            KubunJikan.CODE_JIKAN_EXTEND10, KubunJikan.CODE_JIKAN_EXTEND11, KubunJikan.CODE_JIKAN_EXTEND12,
            KubunJikan.CODE_JIKAN_EXTEND13, KubunJikan.CODE_JIKAN_EXTEND14, KubunJikan.CODE_JIKAN_EXTEND15,
            KubunJikan.CODE_JIKAN_EXTEND16, KubunJikan.CODE_JIKAN_EXTEND17, KubunJikan.CODE_JIKAN_EXTEND18,
            KubunJikan.CODE_JIKAN_EXTEND19, KubunJikan.CODE_JIKAN_EXTEND20);

    /** i18n用にKubunMessageクラスを設定する。 **/
    private static final KubunMessage MESSAGE = KubunMessage.getInstance();

    /** 区分 */
    private final KubunJikan[] kubuns;

    /** 区分Map */
    private final Map<String, KubunJikan> kubunMap;

    /**
     * コンストラクタ。
     *
     * @param kubuns 区分（可変個）
     * @throws IllegalArgumentException 第一引数の個数が0の場合スローされる
     */
    private KubunJikanCategory(final KubunJikan... kubuns) {
        // The Java assert runs only when assertions are enabled; Assert.isTrue enforces a
        // non-empty list in every run, which is why the EMPTY category still lists
        // KubunJikan.EMPTY.
        assert (kubuns != null);
        Assert.isTrue(kubuns.length > 0);
        this.kubuns = kubuns;
        // The map is keyed by code, so two constants with the same code in one category would
        // leave only the later one reachable; codes must stay unique within a category.
        this.kubunMap = new HashMap<String, KubunJikan>();
        for (final KubunJikan kubun : this.kubuns) {
            this.kubunMap.put(kubun.getValue(), kubun);
        }
    }

    @Override
    public String getDefinedName() {
        return super.toString();
    }

    /**
     * 名称を返す。<br>
     *
     * @return 区分名称
     */
    public String getName() {
        // Names use the prefixed message key from getMessageKey rather than the bare defined name.
        return MESSAGE.getName(this.getMessageKey());
    }

    /**
     * 指定されたロケールの名称を返す。
     *
     * @param locale ロケール
     * @return 区分名称
     */
    public String getName(final Locale locale) {
        return MESSAGE.getName(this.getMessageKey(), locale);
    }

    /**
     * 短縮名称を返す。<br>
     *
     * @return 区分短縮名称
     */
    public String getShortName() {
        return MESSAGE.getShortName(this.getMessageKey());
    }

    /**
     * 指定されたロケールの短縮名称を返す。
     *
     * @param locale ロケール
     * @return 区分短縮名称
     */
    public String getShortName(final Locale locale) {
        return MESSAGE.getShortName(this.getMessageKey(), locale);
    }

    /**
     * 区分値を返す。
     *
     * @return 区分値
     */
    public String getValue() {
        // Returns the constant name, so RESERVESTATUS.getValue() is "RESERVESTATUS", not any of
        // its members' codes.
        return this.getDefinedName();
    }

    /**
     * 当カテゴリに属する区分定義の配列を取得する。
     *
     * @return 当カテゴリに属する区分定義の配列
     */
    public Kubun[] getKubuns() {
        // Returns a fresh copy in declaration order, so callers cannot replace or reorder the
        // category's internal array.
        final KubunJikan[] newKubuns = new KubunJikan[this.kubuns.length];
        System.arraycopy(this.kubuns, 0, newKubuns, 0, this.kubuns.length);
        return newKubuns;
    }

    /**
     * 引数value値と一致する区分定義を取得する。
     *
     * @param value 区分value値
     * @return 引数value値と一致する区分定義
     * @throws IllegalArgumentException 引数に合致するEnum定義が存在しなかった場合、スローされる
     */
    public Kubun getKubun(final String value) throws IllegalArgumentException {
        // Null and unknown codes both fail an assertion, which the Javadoc documents as
        // IllegalArgumentException. For example, RESERVESTATUS.getKubun("A") returns
        // RESERVESTATUS_IPPAN_YOYAK, while getKubun("9") fails.
        Assert.notNull(value, "valueにnullを指定することはできません");
        Assert.isTrue(this.kubunMap.containsKey(value));
        return this.kubunMap.get(value);
    }

    /**
     * 当カテゴリ内の区分定義にvalue値と一致する区分定義を含むかを判定する。
     *
     * @param value 区分value値
     * @return 指定されたvalue値と一致する区分定義を含む場合｢true｣、含まない場合｢false｣
     */
    public boolean containsKubun(final String value) throws IllegalArgumentException {
        Assert.notNull(value, "valueにnullを指定することはできません");
        // Unlike getKubun, an unknown code gives false rather than failing, so call this first
        // when the input may be outside the category.
        return this.kubunMap.containsKey(value);
    }

    /**
     * 当カテゴリ内の区分定義に、指定された区分定義を含むかを判定する。
     *
     * @param kubun 区分定義
     * @return 指定された区分定義を含む場合｢true｣、含まない場合｢false｣
     */
    public boolean containsKubun(final Kubun kubun) throws IllegalArgumentException {
        Assert.notNull(kubun, "kubunにnullを指定することはできません");
        // containsValue compares against the map's entries by equals, so a Kubun from another enum
        // with the same code is not counted as contained.
        return this.kubunMap.containsValue(kubun);
    }

    /**
     * 区分定義から区分カテゴリを参照する。
     *
     * @param kubun 区分定義
     * @return 区分定義が属する区分カテゴリ
     * @throws IllegalArgumentException 引数に合致する区分カテゴリ定義が存在しなかった場合、スローされる
     */
    static final KubunCategory getCategoryByStatic(final Kubun kubun) throws IllegalArgumentException {
        Assert.notNull(kubun);
        // Categories are tried in declaration order and the first match wins, so a constant listed
        // in two categories would always resolve to the earlier one.
        final KubunJikanCategory[] categories = KubunJikanCategory.values();
        for (final KubunJikanCategory category : categories) {
            if (category.containsKubun(kubun)) {
                return category;
            }
        }
        // Reached when a KubunJikan constant was added without being listed in any category; the
        // message names that constant.
        throw new IllegalArgumentException(String.format("区分[%s]に該当するカテゴリが見つかりません。区分定義に誤りがある可能性があります。", kubun.getDefinedName()));
    }

    /**
     * 当区分カテゴリの情報を文字列で返す。
     *
     * @return 区分カテゴリ情報
     */
    @Override
    public String toString() {
        // Because getValue returns the defined name, the bracketed name and the value field always
        // show the same text.
        return String.format("KubunJikanCategory[%s](name=%s,value=%s)", this.getDefinedName(), this.getName(),
                this.getValue());
    }

    /**
     * KubunMessageクラスのメッセージ定義を特定するキーを返す。
     *
     * @return メッセージ定義キー
     */
    String getMessageKey() {
        // The "CATEGORY." prefix keeps category keys apart from KubunJikan keys, which use the
        // bare constant name. For example, this EMPTY category reads "CATEGORY.EMPTY", while
        // KubunJikan constants look up their own names.
        return "CATEGORY." + this.getDefinedName();
    }

}
