/*
 * Groups KubunSyusy constants into named categories and looks them up by value, by membership or
 * in reverse, from a kubun to the category that owns it. Each constant keeps its kubuns in
 * declaration order and also builds a map from each kubun's getValue() to the kubun, which serves
 * the value-based lookups. Display names and short names come from the shared KubunMessage
 * instance under a key formed from the constant name, so every name getter depends on
 * getMessageKey. The category's own value is simply its constant name, which keeps it separate
 * from the values of the kubuns it holds. The static getCategoryByStatic scans all constants in
 * declaration order and returns the first one whose kubuns include the given kubun.
 */
package com.belnonex.campus.domain.common.syusy;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Item;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.KubunMessage;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * <p>就職属性ジャンルです。</p>
 */
public enum KubunSyusyCategory implements Item, KubunCategory {

    /** 空白  */
    EMPTY(
        KubunSyusy.EMPTY),

    /** OB OG 訪問 */
    OUBOHOU(
        KubunSyusy.OUBOHOU_JIYU,
        KubunSyusy.OUBOHOU_GAKU,
        KubunSyusy.OUBOHOU_HEI),

    /** 進路 */
    SINRO(
        KubunSyusy.SINRO_SYUSYOKU,
        KubunSyusy.SINRO_SINGAKU,
        KubunSyusy.SINRO_SYUSYOKUSINGAKU,
        KubunSyusy.SINRO_RINSYOUKENSYU,
        KubunSyusy.SINRO_SENSYUGAKKOU,
        KubunSyusy.SINRO_ITIJITEKI,
        KubunSyusy.SINRO_MUGYOU,
        KubunSyusy.SINRO_SONOTA,
        KubunSyusy.SINRO_MITEI),

    /** 進路希望 */
    SINROKIBOU(
        KubunSyusy.SINROKIBOU_MITEI,
        KubunSyusy.SINROKIBOU_SYUSYOKU,
        KubunSyusy.SINROKIBOU_SINGAKU,
        KubunSyusy.SINROKIBOU_TOUSYORYUNEN,
        KubunSyusy.SINROKIBOU_JIEIGYO,
        KubunSyusy.SINROKIBOU_SONOTA),

    /** 法人格 */
    HOUJINKAKU(
        KubunSyusy.HOUJINKAKU_NO,
        KubunSyusy.HOUJINKAKU_MAE,
        KubunSyusy.HOUJINKAKU_USIRO),

    /** 企業メンテナンス */
    KIGYOUMENTE(
        KubunSyusy.KIGYOUMENTE_SINKI,
        KubunSyusy.KIGYOUMENTE_KOUSIN,
        KubunSyusy.KIGYOUMENTE_MIKOUSIN,
        KubunSyusy.KIGYOUMENTE_SAKUJO),

    /** 企業倒産 */
    KIGYOUTOUSAN(
        KubunSyusy.KIGYOUTOUSAN_HITOUSAN,
        KubunSyusy.KIGYOUTOUSAN_KOGUTITOUSAN,
        KubunSyusy.KIGYOUTOUSAN_HUSAISOUGAKU,
        KubunSyusy.KIGYOUTOUSAN_HUKKATU),

    /** 訪問来訪 */
    HOUMONRAIHOU(
        KubunSyusy.HOUMONRAIHOU_HOUMON,
        KubunSyusy.HOUMONRAIHOU_RAIHOU,
        KubunSyusy.HOUMONRAIHOU_TOKKI),

    /** 文系理系 */
    BUNKEIRIKEI(
        KubunSyusy.BUNKEIRIKEI_KYOTSU,
        KubunSyusy.BUNKEIRIKEI_BUNKEI,
        KubunSyusy.BUNKEIRIKEI_RIKEI),

    /** 進路状況 */
    SINROJOKYO(
        KubunSyusy.SINROJOKYO_HUGOUKAKU,
        KubunSyusy.SINROJOKYO_NAITEI,
        KubunSyusy.SINROJOKYO_JUKENTYU,
        KubunSyusy.SINROJOKYO_JITAI,
        KubunSyusy.SINROJOKYO_KETTEI,
        KubunSyusy.SINROJOKYO_MITEI),

    /** 進路審査 */
    SINROSINSA(
        KubunSyusy.SINROSINSA_YES,
        KubunSyusy.SINROSINSA_NO,
        KubunSyusy.SINROSINSA_SYUSEIARI),

    /** 進学学種別 */
    SINGAKUGAKUSYUBETU(
        KubunSyusy.SINGAKUGAKUSYUBETU_KENKYUKA,
        KubunSyusy.SINGAKUGAKUSYUBETU_GAKUBU,
        KubunSyusy.SINGAKUGAKUSYUBETU_TANDAI,
        KubunSyusy.SINGAKUGAKUSYUBETU_SENKOUKA,
        KubunSyusy.SINGAKUGAKUSYUBETU_BEKKA,
        KubunSyusy.SINGAKUGAKUSYUBETU_SONOTA),

    /** 活動審査 */
    KATSUDOSINSA(
        KubunSyusy.KATSUDOSINSA_YES,
        KubunSyusy.KATSUDOSINSA_NO,
        KubunSyusy.KATSUDOSINSA_MISINSA),

    /** メール配信 */
    MAILHAISIN(
        KubunSyusy.MAILHAISIN_HIHAISIN,
        KubunSyusy.MAILHAISIN_KINKYUHAISIN,
        KubunSyusy.MAILHAISIN_YAKANHAISIN),

    /** 9月卒業者採用 */
    KUGATUSOTUGYOSAIYOU(
        KubunSyusy.KUGATUSOTUGYOSAIYOU_JYUGATSU,
        KubunSyusy.KUGATUSOTUGYOSAIYOU_YOKUSHIGATU,
        KubunSyusy.KUGATUSOTUGYOSAIYOU_RYOUHOU),

    /** 文書区分 */
    BUNSYUKN(
        KubunSyusy.BUNSYUKN_SUISEN,
        KubunSyusy.BUNSYUKN_REIJYO),

    /** 学校基本調査 進路 */
    GAKUKIHONSINRO(
        KubunSyusy.GAKUKIHONSINRO_KENKYUKA,
        KubunSyusy.GAKUKIHONSINRO_GAKUBU,
        KubunSyusy.GAKUKIHONSINRO_TANDAI,
        KubunSyusy.GAKUKIHONSINRO_SENKOUKA,
        KubunSyusy.GAKUKIHONSINRO_BEKKA,
        KubunSyusy.GAKUKIHONSINRO_SYUSYOKUSEIKI,
        KubunSyusy.GAKUKIHONSINRO_SYUSYOKUHISEIKI,
        KubunSyusy.GAKUKIHONSINRO_RINSYOUKENSYUI,
        KubunSyusy.GAKUKIHONSINRO_SENSYUGAKKOU,
        KubunSyusy.GAKUKIHONSINRO_ICHIJITEKI,
        KubunSyusy.GAKUKIHONSINRO_SAKIIGAISHINGAKU,
        KubunSyusy.GAKUKIHONSINRO_SAKIIGAISYUSYOKU,
        KubunSyusy.GAKUKIHONSINRO_SAKIIGAISONOTA,
        KubunSyusy.GAKUKIHONSINRO_SAKISYUSYOKUSEIKI,
        KubunSyusy.GAKUKIHONSINRO_SAKISYUSYOKUHISEIKI,
        KubunSyusy.GAKUKIHONSINRO_FUSYOU),

    /** 学校基本調査 職業 */
    GAKUKIHONSYOKUGYOU(
        KubunSyusy.GAKUKIHONSYOKUGYOU_KENKYUU,
        KubunSyusy.GAKUKIHONSYOKUGYOU_NOURINSUISAN,
        KubunSyusy.GAKUKIHONSYOKUGYOU_KAIHATSUKIKAI,
        KubunSyusy.GAKUKIHONSYOKUGYOU_KAIHATSUDENKI,
        KubunSyusy.GAKUKIHONSYOKUGYOU_KAIHATSUKAGAKU,
        KubunSyusy.GAKUKIHONSYOKUGYOU_KAIHATSUSONOTA,
        KubunSyusy.GAKUKIHONSYOKUGYOU_EXKAIHATSUKIKAI,
        KubunSyusy.GAKUKIHONSYOKUGYOU_EXKAIHATSUDENKI,
        KubunSyusy.GAKUKIHONSYOKUGYOU_EXKAIHATSUKAGAKU,
        KubunSyusy.GAKUKIHONSYOKUGYOU_EXKAIHATSUSONOTA,
        KubunSyusy.GAKUKIHONSYOKUGYOU_KENCHIKUDOBOKU,
        KubunSyusy.GAKUKIHONSYOKUGYOU_JYOUHOUSYORI,
        KubunSyusy.GAKUKIHONSYOKUGYOU_SONOTAGIJYUTSU,
        KubunSyusy.GAKUKIHONSYOKUGYOU_YOUCHIEN,
        KubunSyusy.GAKUKIHONSYOKUGYOU_SYOUGAKKOU,
        KubunSyusy.GAKUKIHONSYOKUGYOU_TYUUGAKKOU,
        KubunSyusy.GAKUKIHONSYOKUGYOU_KOUKOU,
        KubunSyusy.GAKUKIHONSYOKUGYOU_TYUUTOUKYOIKU,
        KubunSyusy.GAKUKIHONSYOKUGYOU_KOUTOUSENMON,
        KubunSyusy.GAKUKIHONSYOKUGYOU_TANDAI,
        KubunSyusy.GAKUKIHONSYOKUGYOU_DAIGAKU,
        KubunSyusy.GAKUKIHONSYOKUGYOU_TOKUBETSUSIEN,
        KubunSyusy.GAKUKIHONSYOKUGYOU_KYOUINSONOTA,
        KubunSyusy.GAKUKIHONSYOKUGYOU_ISHISHIKAISHI,
        KubunSyusy.GAKUKIHONSYOKUGYOU_JYUUISHI,
        KubunSyusy.GAKUKIHONSYOKUGYOU_YAKUZAISHI,
        KubunSyusy.GAKUKIHONSYOKUGYOU_HOKENSHI,
        KubunSyusy.GAKUKIHONSYOKUGYOU_IRYOUGIJYUTSU,
        KubunSyusy.GAKUKIHONSYOKUGYOU_EIYOUSHI,
        KubunSyusy.GAKUKIHONSYOKUGYOU_HOKENSONOTA,
        KubunSyusy.GAKUKIHONSYOKUGYOU_BIJYUTSU,
        KubunSyusy.GAKUKIHONSYOKUGYOU_SONOTA,
        KubunSyusy.GAKUKIHONSYOKUGYOU_KANRITEKI,
        KubunSyusy.GAKUKIHONSYOKUGYOU_JIMUJYUUJI,
        KubunSyusy.GAKUKIHONSYOKUGYOU_HANBAIJYUUJI,
        KubunSyusy.GAKUKIHONSYOKUGYOU_SERVICE,
        KubunSyusy.GAKUKIHONSYOKUGYOU_HOANNSYOKUGYOU,
        KubunSyusy.GAKUKIHONSYOKUGYOU_NOURINJYUUJI,
        KubunSyusy.GAKUKIHONSYOKUGYOU_GYOGYOUJYUUJI,
        KubunSyusy.GAKUKIHONSYOKUGYOU_SEISANKOUTEIJYUUJI,
        KubunSyusy.GAKUKIHONSYOKUGYOU_YUSOUKIKAIUNTEN,
        KubunSyusy.GAKUKIHONSYOKUGYOU_KENSETSUSAIKUTSU,
        KubunSyusy.GAKUKIHONSYOKUGYOU_UNPANSEISOU,
        KubunSyusy.GAKUKIHONSYOKUGYOU_SAKIIGAI),

    /** 学校基本調査 産業 */
    GAKUKIHONSANGYOU(
        KubunSyusy.GAKUKIHONSANGYOU_NOUGYOU,
        KubunSyusy.GAKUKIHONSANGYOU_GYOGYOU,
        KubunSyusy.GAKUKIHONSANGYOU_KOUGYOU,
        KubunSyusy.GAKUKIHONSANGYOU_KENSETU,
        KubunSyusy.GAKUKIHONSANGYOU_SYOKURYOU,
        KubunSyusy.GAKUKIHONSANGYOU_SENIKOUGYOU,
        KubunSyusy.GAKUKIHONSANGYOU_INSATSU,
        KubunSyusy.GAKUKIHONSANGYOU_KAGAKU,
        KubunSyusy.GAKUKIHONSANGYOU_TEKKOU,
        KubunSyusy.GAKUKIHONSANGYOU_IPPANKIKAI,
        KubunSyusy.GAKUKIHONSANGYOU_DENSHIBUHIN,
        KubunSyusy.GAKUKIHONSANGYOU_DENKIJYOUHOU,
        KubunSyusy.GAKUKIHONSANGYOU_YUSOUYOU,
        KubunSyusy.GAKUKIHONSANGYOU_SONOTASEIZOU,
        KubunSyusy.GAKUKIHONSANGYOU_DENKIGASU,
        KubunSyusy.GAKUKIHONSANGYOU_JYOUHOUTUUSHIN,
        KubunSyusy.GAKUKIHONSANGYOU_UNNYU,
        KubunSyusy.GAKUKIHONSANGYOU_OROSHIURI,
        KubunSyusy.GAKUKIHONSANGYOU_KOURI,
        KubunSyusy.GAKUKIHONSANGYOU_KINYUU,
        KubunSyusy.GAKUKIHONSANGYOU_HOKEN,
        KubunSyusy.GAKUKIHONSANGYOU_FUDOUSAN,
        KubunSyusy.GAKUKIHONSANGYOU_BUPPIN,
        KubunSyusy.GAKUKIHONSANGYOU_GAKUJYUTSU,
        KubunSyusy.GAKUKIHONSANGYOU_HOUMU,
        KubunSyusy.GAKUKIHONSANGYOU_SONOTASENMON,
        KubunSyusy.GAKUKIHONSANGYOU_INSYOKU,
        KubunSyusy.GAKUKIHONSANGYOU_SEIKATUKANREN,
        KubunSyusy.GAKUKIHONSANGYOU_GAKKOUKYOUIKU,
        KubunSyusy.GAKUKIHONSANGYOU_SONOTAKYOUIKU,
        KubunSyusy.GAKUKIHONSANGYOU_IRYOU,
        KubunSyusy.GAKUKIHONSANGYOU_SYAKAIHOKEN,
        KubunSyusy.GAKUKIHONSANGYOU_FUKUGOUSERVICE,
        KubunSyusy.GAKUKIHONSANGYOU_SYUUKYOU,
        KubunSyusy.GAKUKIHONSANGYOU_SONOTASERVICE,
        KubunSyusy.GAKUKIHONSANGYOU_KOKKAKOUMU,
        KubunSyusy.GAKUKIHONSANGYOU_TIHOUKOUMU,
        KubunSyusy.GAKUKIHONSANGYOU_SAKIIGAI),

    /** 対象項目 */
    TAISYOUITEM(
        KubunSyusy.TAISYOUITEM_KYUJINJISEKI,
        KubunSyusy.TAISYOUITEM_SAIYOUJISEKI,
        KubunSyusy.TAISYOUITEM_INTERNJISEKI,
        KubunSyusy.TAISYOUITEM_REIJYOHAKOUSUMI,
        KubunSyusy.TAISYOUITEM_ATENAINSATU,
        KubunSyusy.TAISYOUITEM_KYUJININSATU,
        KubunSyusy.TAISYOUITEM_KIGYOUPWINSATU),

    /** 企業提出 */
    KIGYOTEISYUTU(
        KubunSyusy.KIGYOTEISYUTU_MI,
        KubunSyusy.KIGYOTEISYUTU_HOZON,
        KubunSyusy.KIGYOTEISYUTU_TEISYUTU),

    /** 企業審査 */
    KIGYOUSINSA(
        KubunSyusy.KIGYOUSINSA_MISINSA,
        KubunSyusy.KIGYOUSINSA_YES,
        KubunSyusy.KIGYOUSINSA_HORYUU,
        KubunSyusy.KIGYOUSINSA_NO),

    /** 企業権限 */
    KIGYOUKENGEN(
        KubunSyusy.KIGYOUKENGEN_KYUJIN,
        KubunSyusy.KIGYOUKENGEN_NAISIN,
        KubunSyusy.KIGYOUKENGEN_SOTUGYO),

    /**
     * 社名変更
     */
    SYAMEIHENKOUKN(
        KubunSyusy.SYAMEIHENKOUKN_SYAMEIHENKOU,
        KubunSyusy.SYAMEIHENKOUKN_GAPPEI,
        KubunSyusy.SYAMEIHENKOUKN_SONOTA),

    /** コード */
    CODE(
        KubunSyusy.CODE_KABUSIKISIJO,
        KubunSyusy.CODE_HOUJINKAKU,
        KubunSyusy.CODE_KOYOUKEITAI,
        KubunSyusy.CODE_SINRO,
        KubunSyusy.CODE_GYOUSYU,
        KubunSyusy.CODE_SERVICEGYOSYU,
        KubunSyusy.CODE_SYOKUSYU,
        KubunSyusy.CODE_DAIHYOUSYA,
        KubunSyusy.CODE_SYOZAITIAREA,
        KubunSyusy.CODE_SYOZAITI,
        KubunSyusy.CODE_SIHONKIN,
        KubunSyusy.CODE_URIAGEDAKA,
        KubunSyusy.CODE_RIEKI,
        KubunSyusy.CODE_JUGYOIN,
        KubunSyusy.CODE_SYUSYOKUGAKUBU,
        KubunSyusy.CODE_SINROTAIOUSYA,
        KubunSyusy.CODE_KAISAIBASYO,
        KubunSyusy.CODE_TESTSYUBETU,
        KubunSyusy.CODE_EVENTKATEGORI,
        KubunSyusy.CODE_ONDEMANDO,
        KubunSyusy.CODE_EIKEN,
        KubunSyusy.CODE_JUKENKEITAI,
        KubunSyusy.CODE_TSRKENBANGOU,
        KubunSyusy.CODE_SINROKIBOU,
        KubunSyusy.CODE_TSRGYOUSYU,
        KubunSyusy.CODE_CAREERCATEGORI,
        KubunSyusy.CODE_SYUKYUKEITAI,
        KubunSyusy.CODE_MENDANCATEGORI,
        KubunSyusy.CODE_INTERNCATEGORI,
        KubunSyusy.CODE_INTERNSANKA,
        KubunSyusy.CODE_SINGAKUGAKUSYUBETU,
        KubunSyusy.CODE_GAKUKIHONSYOKUSYU,
        KubunSyusy.CODE_SYOKUSYUGROUP,
        KubunSyusy.CODE_SYUSYEXTEND01,
        KubunSyusy.CODE_SYUSYEXTEND02,
        KubunSyusy.CODE_SYUSYEXTEND03,
        KubunSyusy.CODE_SYUSYEXTEND04,
        KubunSyusy.CODE_SYUSYEXTEND05,
        KubunSyusy.CODE_SYUSYEXTEND06,
        KubunSyusy.CODE_SYUSYEXTEND07,
        KubunSyusy.CODE_SYUSYEXTEND08,
        KubunSyusy.CODE_SYUSYEXTEND09,
        KubunSyusy.CODE_SYUSYEXTEND10,
        KubunSyusy.CODE_SYUSYEXTEND11,
        KubunSyusy.CODE_SYUSYEXTEND12,
        KubunSyusy.CODE_SYUSYEXTEND13,
        KubunSyusy.CODE_SYUSYEXTEND14,
        KubunSyusy.CODE_SYUSYEXTEND15,
        KubunSyusy.CODE_SYUSYEXTEND16,
        KubunSyusy.CODE_SYUSYEXTEND17,
        KubunSyusy.CODE_SYUSYEXTEND18,
        KubunSyusy.CODE_SYUSYEXTEND19,
        KubunSyusy.CODE_SYUSYEXTEND20);

    /** メッセージ */
    private static final KubunMessage MESSAGE = KubunMessage.getInstance();

    /** 区分 */
    private final KubunSyusy[] kubuns;

    /** 区分マップ */
    private final Map<String, KubunSyusy> kubunMap;

    /**
     * 列挙型を構築します。
     *
     * @param kubuns 区分
     */
    private KubunSyusyCategory(final KubunSyusy... kubuns) {
        // This Java assert runs only when assertions are enabled; the Assert.isTrue check below
        // applies in every run, and together they reject a null or empty kubun list at class
        // initialisation.
        assert kubuns != null;
        // 必ず１つ以上定義されていること
        Assert.isTrue(kubuns.length > 0);
        // The array is kept as passed in; getKubuns hands callers a copy, so the order stored here
        // is the order callers see.
        this.kubuns = kubuns;
        // The map is keyed by each kubun's value string, so a lookup by value takes one hash probe
        // instead of a scan over the array.
        kubunMap = new HashMap<String, KubunSyusy>();
        // If two kubuns in one category returned the same value, the later put would replace the
        // earlier one, leaving the map with fewer entries than the array; for example, OUBOHOU's
        // three kubuns give three keys only if their values differ.
        for (KubunSyusy kubun : this.kubuns) {
            kubunMap.put(kubun.getValue(), kubun);
        }
    }

    /**
     * 列挙定数の識別名を取得します。
     *
     * @return 列挙定数の識別名
     */
    @Override
    public String getDefinedName() {
        // Calls Enum.toString rather than this.toString, because the override below itself calls
        // getDefinedName; going through the override would recurse. For SINRO this yields "SINRO".
        return super.toString();
    }

    /**
     * 列挙定数の名前を取得します。
     *
     * @return 列挙定数の名前
     * @see com.belnonex.campus.framework.util.Item#getName()
     */
    public String getName() {
        // The key is "CATEGORY." plus the constant name, for example "CATEGORY.SINRO"; how the
        // text is resolved and which locale applies is left to KubunMessage.
        return MESSAGE.getName(getMessageKey());
    }

    /**
     * 列挙定数の名前を取得します。
     *
     * @param locale ロケール
     * @return 列挙定数の名前
     * @see com.belnonex.campus.framework.util.Item#getName(java.util.Locale)
     */
    public String getName(final Locale locale) {
        // Uses the same key as getName() but passes the caller's locale through to KubunMessage.
        return MESSAGE.getName(getMessageKey(), locale);
    }

    /**
     * 列挙定数の短い名前を取得します。
     *
     * @return 列挙定数の短い名前
     * @see com.belnonex.campus.framework.util.Item#getShortName()
     */
    public String getShortName() {
        // Shares the "CATEGORY.<name>" key with getName; KubunMessage keeps the short form apart
        // from the full name.
        return MESSAGE.getShortName(getMessageKey());
    }

    /**
     * 列挙定数の短い名前を取得します。
     *
     * @param locale ロケール
     * @return 列挙定数の短い名前
     * @see com.belnonex.campus.framework.util.Item#getShortName(java.util.Locale)
     */
    public String getShortName(final Locale locale) {
        // Same short-name lookup as above, with the locale supplied by the caller.
        return MESSAGE.getShortName(getMessageKey(), locale);
    }

    /**
     * 列挙定数の値を取得します。
     *
     * @return 列挙定数の値
     * @see com.belnonex.campus.framework.util.Item#getValue()
     * @see #getDefinedName()
     */
    public String getValue() {
        // The value is the constant name itself, for example "KIGYOUSINSA". It is not derived from
        // any of the category's kubun values.
        return getDefinedName();
    }


    //─────────────────────────────────────
    // 以下、カテゴリ関連のメソッド
    //─────────────────────────────────────

    /**
     * カテゴリを構成する区分の配列を返します。
     *
     * @return カテゴリを構成する区分の配列
     */
    public Kubun[] getKubuns() {
        // A fresh array is built on each call so that callers cannot reorder or replace the kubuns
        // held by this constant.
        KubunSyusy[] newKubuns = new KubunSyusy[kubuns.length];
        // The copy is shallow: the new array refers to the same kubun objects, in the same order
        // as the constructor arguments.
        System.arraycopy(kubuns, 0, newKubuns, 0, kubuns.length);
        // The return type is the wider Kubun[], but the runtime array type is KubunSyusy[].
        // Storing any other Kubun implementation into it would throw ArrayStoreException.
        return newKubuns;
    }

    /**
     * 区分値に該当する区分を取得します。
     *
     * @param value 区分値
     * @return 区分値に該当する区分
     * @throws IllegalArgumentException valueにnullが指定された場合、または区分値に該当する区分が存在しない場合
     * @category KubunCategory関連メソッド
     */
    public Kubun getKubun(final String value) throws IllegalArgumentException {
        // HashMap accepts null keys, so without this check a null value would simply be reported
        // as absent rather than rejected.
        Assert.notNull(value, "valueにnullを指定することはできません");
        // Checks membership first so that an unknown value fails here under the documented
        // IllegalArgumentException contract, instead of returning null to the caller.
        Assert.isTrue(kubunMap.containsKey(value));
        // Reached only after the containsKey check, so this get returns a kubun that belongs to
        // this category.
        return kubunMap.get(value);
    }

    /**
     * 引数の区分がこのカテゴリに属するか判定します。
     *
     * @param value 区分値
     * @return trueの場合は 引数の区分がこのカテゴリに属する、falseの場合は 引数の区分がこのカテゴリに属さない
     * @throws IllegalArgumentException valueにnullが指定された場合
     * @category KubunCategory関連メソッド
     */
    public boolean containsKubun(final String value) throws IllegalArgumentException {
        // Null is rejected to keep this overload consistent with getKubun, even though the map
        // itself would accept a null key.
        Assert.notNull(value, "valueにnullを指定することはできません");
        // An unknown value returns false here, whereas getKubun fails for the same input; use this
        // method to test before calling getKubun.
        return kubunMap.containsKey(value);
    }

    /**
     * 引数の区分がこのカテゴリに属するか判定します。
     *
     * @param kubun 区分
     * @return trueの場合は 引数の区分がこのカテゴリに属する、falseの場合は 引数の区分がこのカテゴリに属さない
     * @throws IllegalArgumentException kubunにnullが指定された場合
     * @category KubunCategory関連メソッド
     */
    public boolean containsKubun(final Kubun kubun) throws IllegalArgumentException {
        // The null check comes before the map scan, so a null kubun fails with the given message
        // rather than being searched for.
        Assert.notNull(kubun, "kubunにnullを指定することはできません");
        // containsValue walks every entry and compares with equals, so cost grows with category
        // size; CODE holds 53 kubuns, OUBOHOU three. The match depends on the kubun itself, not on
        // its value string.
        return kubunMap.containsValue(kubun);
    }

    // ── static メソッド ──────────────

    /**
     * 区分が属するカテゴリを返します。
     *
     * @param kubun 区分
     * @return 区分のカテゴリ
     * @throws IllegalArgumentException kubunがnullの場合、またはkubunが属するカテゴリが見つからない場合
     * @category KubunCategory関連メソッド
     */
    static final KubunCategory getCategoryByStatic(final Kubun kubun) throws IllegalArgumentException {
        // Rejects null before the scan, so the loop never tests a null kubun against every
        // category.
        Assert.notNull(kubun);
        // 順次判定していく
        final KubunSyusyCategory[] categories = KubunSyusyCategory.values();
        // values() returns a new array in declaration order, so EMPTY is checked first and CODE
        // last. If a kubun were listed in two categories, the earlier one would be returned.
        for (final KubunSyusyCategory category : categories) {
            // Uses the Kubun overload of containsKubun, so membership is decided by comparing
            // kubun objects, not by the value string.
            if (category.containsKubun(kubun)) {
                // 見つかったら返す
                return category;
            }
        }
        // Reached only when no category's kubuns contain the given kubun; the kubun's defined name
        // goes into the message to identify which definition has no category.
        throw new IllegalArgumentException(
            String.format("区分[%s]に該当するカテゴリが見つかりません。区分定義に誤りがある可能性があります。",
                kubun.getDefinedName()));
    }

    /**
     * For SINRO this renders as "KubunSyusyCategory[SINRO](name=<resolved name>,value=SINRO)";
     * because getName goes through KubunMessage, the output depends on the message lookup.
     */
    @Override
    public String toString() {
        return String.format("KubunSyusyCategory[%s](name=%s,value=%s)", getDefinedName(), getName(), getValue());
    }

    /**
     * メッセージキーを取得します。
     *
     * @return メッセージキー
     */
    final String getMessageKey() {
        // Builds the single key shared by all four name getters, for example BUNKEIRIKEI gives
        // "CATEGORY.BUNKEIRIKEI". It is final and package-private, so nothing outside the package
        // or in a subclass can change the key format.
        return String.format("CATEGORY.%s", getDefinedName());
    }
}
