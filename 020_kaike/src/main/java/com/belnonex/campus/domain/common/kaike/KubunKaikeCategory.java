/*
 * Groups KubunKaike constants into named accounting categories and answers lookups in both
 * directions. Each constant receives its kubuns at construction, keeps them in declaration order
 * in an array and indexes them by getValue() in kubunMap. getKubun and containsKubun(String) read
 * that map, while getKubuns hands out a copy of the array. Display names come from the shared
 * KubunMessage under "CATEGORY." plus the constant name. getCategoryByStatic maps a kubun back to
 * the first category, in declaration order, that holds it.
 */
package com.belnonex.campus.domain.common.kaike;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Item;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.KubunMessage;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 会計システムで使用する区分カテゴリの列挙です。<br>
 * Item ← {@link KubunKaike} ← {@link KubunKaikeCategory}
 */
public enum KubunKaikeCategory implements Item, KubunCategory {

    /** 空 */
    EMPTY(KubunKaike.EMPTY),

    /** 請求一覧定義 */
    KRKKSNKN(KubunKaike.KRKKSNKN_BSTMAG, KubunKaike.KRKKSNKN_BMNBET),

    /** 入金予定一覧定義 */
    KSNSBTKN(KubunKaike.KSNSBTKN_GETUJI, KubunKaike.KSNSBTKN_KESSAN),

    /** 取扱注意定義 */
    KTSTGNKN(KubunKaike.KTSTGNKN_SYUTOK, KubunKaike.KTSTGNKN_GNKRUI),

    /** 残時金一覧定義 */
    ZMKSKMKN(KubunKaike.ZMKSKMKN_OPER, KubunKaike.ZMKSKMKN_KAMOK, KubunKaike.ZMKSKMKN_ZMKJY,
            KubunKaike.ZMKSKMKN_TEISU),

    /** 請求筆数表示定義 */
    SNKHYJKN(KubunKaike.SNKHYJKN_CYOKUZEN, KubunKaike.SNKHYJKN_ITIKOTEI),

    /** 残高表示定義 */
    ZANHYJKN(KubunKaike.ZANHYJKN_ZANDAKA, KubunKaike.ZANHYJKN_TAISYKKN),

    /** 除時刻区分 */
    JSKTKIKN(KubunKaike.JSKTKIKN_SITEITUKI, KubunKaike.JSKTKIKN_NENDOMATU),

    /** 諸自動処理状況区分定義 */
    SHRJYOKN(KubunKaike.SHRJYOKN_IRAI, KubunKaike.SHRJYOKN_KAKUTEI, KubunKaike.SHRJYOKN_SUMI,
            KubunKaike.SHRJYOKN_CANCEL),

    /** 処判確定区分定義 */
    SIHANKKN(KubunKaike.SIHANKKN_IKKI, KubunKaike.SIHANKKN_NIKI, KubunKaike.SIHANKKN_SANKI,
            KubunKaike.SIHANKKN_YONKI),

    /** 請求入力仕訳項目区分定義 */
    STRKKMKN(KubunKaike.STRKKMKN_SIWAKE, KubunKaike.STRKKMKN_ZANDAK, KubunKaike.STRKKMKN_NONE),

    /** 受領金額区分定義 */
    JUNGAKKN(KubunKaike.JUNGAKKN_JUNGAK, KubunKaike.JUNGAKKN_SOUGAK),

    /** 年度集計区分定義 */
    SUIKSKKN(KubunKaike.SUIKSKKN_TUKI, KubunKaike.SUIKSKKN_SIHANKI),

    /** 算出区分定義 */
    ZKRSAIKN(KubunKaike.ZKRSAIKN_SYASEN, KubunKaike.ZKRSAIKN_SAGAKU),

    /** 手数料区分定義 */
    TSYDNPKN(KubunKaike.TSYDNPKN_CRTUPD, KubunKaike.TSYDNPKN_DELETE),

    /** 長期借数試算定義 */
    CYOKSNKN(KubunKaike.CYOKSNKN_NAIBU, KubunKaike.CYOKSNKN_HYOJI),

    /** 長借表示区分 */
    CYOHYJKN(KubunKaike.CYOHYJKN_SYUNYU, KubunKaike.CYOHYJKN_HIDARI, KubunKaike.CYOHYJKN_ITIGYO),

    /** 電算補訂区分定義 */
    DNPKMKKN(KubunKaike.DNPKMKKN_UNKAMK, KubunKaike.DNPKMKKN_BUMON, KubunKaike.DNPKMKKN_BMNABN,
            KubunKaike.DNPKMKKN_MSTKY1, KubunKaike.DNPKMKKN_MSTKY2, KubunKaike.DNPKMKKN_SYHZEI,
            KubunKaike.DNPKMKKN_HOJOKN, KubunKaike.DNPKMKKN_YSNTK1, KubunKaike.DNPKMKKN_MOBUN1,
            KubunKaike.DNPKMKKN_YSNTK2, KubunKaike.DNPKMKKN_MOBUN2, KubunKaike.DNPKMKKN_SIHARA,
            KubunKaike.DNPKMKKN_DNPYEN, KubunKaike.DNPKMKKN_SEKYNO),

    /** 電算請求状況区分定義 */
    DNPSKSKN(KubunKaike.DNPSKSKN_NYURK, KubunKaike.DNPSKSKN_JIDOU),

    /** 電算状態区分定義 */
    DNPJYOKN(KubunKaike.DNPJYOKN_KRITRK, KubunKaike.DNPJYOKN_INSERT, KubunKaike.DNPJYOKN_JSKHNE),

    /** 伝票履歴区分定義 */
    DNPRRKKN(KubunKaike.DNPRRKKN_KRITRK, KubunKaike.DNPRRKKN_INSERT, KubunKaike.DNPRRKKN_UPDATE,
            KubunKaike.DNPRRKKN_DELETE, KubunKaike.DNPRRKKN_DNPKKT, KubunKaike.DNPRRKKN_KKTTRK,
            KubunKaike.DNPRRKKN_JSKHNE, KubunKaike.DNPRRKKN_HNETRK, KubunKaike.DNPRRKKN_ANBUN),

    /** 内部外部区分 */
    NAIBTHKN(KubunKaike.NAIBTHKN_NAIB, KubunKaike.NAIBTHKN_GAIB),

    /** 区分カテゴリ - NIKGEKKN */
    NIKGEKKN(KubunKaike.NIKGEKKN_NIKEI, KubunKaike.NIKGEKKN_GEKEI, KubunKaike.NIKGEKKN_RUIKE),

    /** 区分カテゴリ - GEJNEJKN */
    GEJNEJKN(KubunKaike.GEJNEJKN_GETUJI, KubunKaike.GEJNEJKN_NENJI),

    /** 区分カテゴリ - FKSTSYKN */
    FKSTSYKN(KubunKaike.FKSTSYKN_KAIUN, KubunKaike.FKSTSYKN_BUMON, KubunKaike.FKSTSYKN_ZAIKJ,
            KubunKaike.FKSTSYKN_BMABN, KubunKaike.FKSTSYKN_KKABN, KubunKaike.FKSTSYKN_MOKTK),

    /** 区分カテゴリ - FZMSZGKN */
    FZMSZGKN(KubunKaike.FZMSZGKN_ZOUKA, KubunKaike.FZMSZGKN_GENSY, KubunKaike.FZMSZGKN_FRZOU,
            KubunKaike.FZMSZGKN_FRGEN),

    /** 区分カテゴリ - FBNJYOKN */
    FBNJYOKN(KubunKaike.FBNJYOKN_DNPSBT, KubunKaike.FBNJYOKN_DNPBRI, KubunKaike.FBNJYOKN_SKMNTH,
            KubunKaike.FBNJYOKN_RENBAN),

    /** 区分カテゴリ - BUNSYUKN */
    BUNSYUKN(KubunKaike.BUNSYUKN_DENPYO, KubunKaike.BUNSYUKN_SYHZEI),

    /** 区分カテゴリ - HSIYSKKN */
    HSIYSKKN(KubunKaike.HSIYSKKN_HSKTZG, KubunKaike.HSIYSKKN_KTZGHS, KubunKaike.HSIYSKKN_KTHSZG),

    /** 区分カテゴリ - MBDPSKKN */
    MBDPSKKN(KubunKaike.MBDPSKKN_SYUKEI, KubunKaike.MBDPSKKN_ITIITI, KubunKaike.MBDPSKKN_NONE),

    /** 運用項目_net */
    MTGZANKN(KubunKaike.MTGZANKN_RUIKEI, KubunKaike.MTGZANKN_HASSEI),

    /** 運用項目JNet */
    YSNINPKN(KubunKaike.YSNINPKN_YSNGK, KubunKaike.YSNINPKN_ZGNGK),

    /** 区分カテゴリ - YYKKSIKN */
    YYKKSIKN(KubunKaike.YYKKSIKN_SKNSNY, KubunKaike.YYKKSIKN_SKNZKS, KubunKaike.YYKKSIKN_SKNSNG,
            KubunKaike.YYKKSIKN_SKNSST, KubunKaike.YYKKSIKN_SKNYBH, KubunKaike.YYKKSIKN_SKNJKS,
            KubunKaike.YYKKSIKN_SKNSSG, KubunKaike.YYKKSIKN_SKNTSS, KubunKaike.YYKKSIKN_KSSKSS,
            KubunKaike.YYKKSIKN_KSSKSN, KubunKaike.YYKKSIKN_KSSKST, KubunKaike.YYKKSIKN_KSSKSH,
            KubunKaike.YYKKSIKN_KSSKTK, KubunKaike.YYKKSIKN_KSSSSS, KubunKaike.YYKKSIKN_KSSSSN,
            KubunKaike.YYKKSIKN_KSSSST, KubunKaike.YYKKSIKN_KSSSSH, KubunKaike.YYKKSIKN_KSSSTK,
            KubunKaike.YYKKSIKN_KSSKSK, KubunKaike.YYKKSIKN_KSSTSS, KubunKaike.YYKKSIKN_KSSTNK,
            KubunKaike.YYKKSIKN_KSSTSN, KubunKaike.YYKKSIKN_KSSTSK, KubunKaike.YYKKSIKN_KSSTST,
            KubunKaike.YYKKSIKN_KSSTSH, KubunKaike.YYKKSIKN_KSSTTK, KubunKaike.YYKKSIKN_KSSZGN,
            KubunKaike.YYKKSIKN_KSSZKS, KubunKaike.YYKKSIKN_KSSJKS, KubunKaike.YYKKSIKN_SYOSNY,
            KubunKaike.YYKKSIKN_SYOSUM, KubunKaike.YYKKSIKN_SYOSST, KubunKaike.YYKKSIKN_SYOYBH,
            KubunKaike.YYKKSIKN_SYOSGK, KubunKaike.YYKKSIKN_SYOTSS, KubunKaike.YYKKSIKN_SYOZKS,
            KubunKaike.YYKKSIKN_SYOJKS, KubunKaike.YYKKSIKN_JKSKSS, KubunKaike.YYKKSIKN_JKSKSN,
            KubunKaike.YYKKSIKN_JKSKST, KubunKaike.YYKKSIKN_JKSKGS, KubunKaike.YYKKSIKN_JKSKGN,
            KubunKaike.YYKKSIKN_JKSKGT, KubunKaike.YYKKSIKN_JKSSSG, KubunKaike.YYKKSIKN_JKSTSG,
            KubunKaike.YYKKSIKN_JKSTSN, KubunKaike.YYKKSIKN_JKSTST, KubunKaike.YYKKSIKN_JKSYBH,
            KubunKaike.YYKKSIKN_JKSKTS, KubunKaike.YYKKSIKN_JKSKGK, KubunKaike.YYKKSIKN_JKSTNS,
            KubunKaike.YYKKSIKN_JKSKRS, KubunKaike.YYKKSIKN_JKSZKS, KubunKaike.YYKKSIKN_JKSJKS,
            KubunKaike.YYKKSIKN_JKSSNK, KubunKaike.YYKKSIKN_JKSJSN, KubunKaike.YYKKSIKN_JKSJST,
            KubunKaike.YYKKSIKN_TAISSN, KubunKaike.YYKKSIKN_TAISUM, KubunKaike.YYKKSIKN_TAIFJS,
            KubunKaike.YYKKSIKN_TAIFSI, KubunKaike.YYKKSIKN_TAIKHN, KubunKaike.YYKKSIKN_TAISGK,
            KubunKaike.YYKKSIKN_TAITSS, KubunKaike.YYKKSIKN_TAIZKS, KubunKaike.YYKKSIKN_TAIJKS,
            KubunKaike.YYKKSIKN_TAITSG, KubunKaike.YYKKSIKN_TAIZKG, KubunKaike.YYKKSIKN_TAIJKG,
            KubunKaike.YYKKSIKN_TAIJSN),

    /** 区分カテゴリ - CODE */
    CODE(KubunKaike.CODE_KSIGRP, KubunKaike.CODE_DNPBRI, KubunKaike.CODE_ZMSHBR, KubunKaike.CODE_ZAIMSH,
            KubunKaike.CODE_HKZMSH, KubunKaike.CODE_UWHKTN, KubunKaike.CODE_UWHGAK, KubunKaike.CODE_UWHBM1,
            KubunKaike.CODE_UWHBM2);

    /** メッセージ */
    private static final KubunMessage MESSAGE = KubunMessage.getInstance();

    /** 当該カテゴリ内の区分リスト */
    private final KubunKaike[] kubuns;

    /** 当該カテゴリ内の区分Map */
    private final Map<String, KubunKaike> kubunMap;

    /**
     * コンストラクタです。
     *
     * @param kubuns 当該カテゴリに属する区分
     */
    private KubunKaikeCategory(KubunKaike... kubuns) {
        // Every category must list at least one kubun; this runs while the enum class is
        // initialized, so if the check throws, no constant of this enum can be used.
        Assert.isTrue(kubuns.length > 0);

        // The varargs array built for the constant's declaration is kept as is; nothing else
        // refers to it, and getKubuns only ever hands out copies.
        this.kubuns = kubuns;
        this.kubunMap = new HashMap<String, KubunKaike>();
        for (KubunKaike kubun : this.kubuns) {
            // Keys are each kubun's getValue(); put overwrites, so if two kubuns in one category
            // share a value, only the one listed later stays in kubunMap and is seen by getKubun
            // and both containsKubun methods.
            this.kubunMap.put(kubun.getValue(), kubun);
        }
    }

    /** {@inheritDoc} */
    public String getDefinedName() {
        // Enum.toString yields the constant name, e.g. "ZANHYJKN"; super is required because
        // toString is overridden below and calls this method, so calling this.toString here would
        // recurse without end.
        return super.toString();
    }

    /** {@inheritDoc} */
    public String getName() {
        // Names are looked up in the shared KubunMessage singleton by getMessageKey(); this form
        // leaves the choice of locale to KubunMessage.
        return MESSAGE.getName(getMessageKey());
    }

    /** {@inheritDoc} */
    public String getName(Locale locale) {
        // Same key as getName(), resolved for the given locale.
        return MESSAGE.getName(getMessageKey(), locale);
    }

    /** {@inheritDoc} */
    public String getShortName() {
        // Short names use the same "CATEGORY." key as full names; only the KubunMessage method
        // differs.
        return MESSAGE.getShortName(getMessageKey());
    }

    /** {@inheritDoc} */
    public String getShortName(Locale locale) {
        return MESSAGE.getShortName(getMessageKey(), locale);
    }

    /** {@inheritDoc} */
    public String getValue() {
        // A category's value is its constant name, so getValue and getDefinedName always agree,
        // e.g. both return "CODE" for CODE.
        return getDefinedName();
    }

    /** {@inheritDoc} */
    public Kubun[] getKubuns() {
        // A fresh array stops callers from reordering or replacing entries of the internal one;
        // the KubunKaike elements themselves are shared, and their order matches the constructor
        // arguments.
        KubunKaike[] newKubuns = new KubunKaike[this.kubuns.length];
        // The whole array is copied from index 0, so the result always has the same length as
        // kubuns, at least one.
        System.arraycopy(this.kubuns, 0, newKubuns, 0, this.kubuns.length);
        return newKubuns;
    }

    /** {@inheritDoc} */
    public Kubun getKubun(String value) throws IllegalArgumentException {
        Assert.notNull(value, "valueにnullを指定することはできません");
        // Checking containsKey first makes an unknown value fail through Assert instead of coming
        // back as null from get. Example: KRKKSNKN.getKubun(v) succeeds only when v equals the
        // getValue() of KRKKSNKN_BSTMAG or KRKKSNKN_BMNBET.
        Assert.isTrue(kubunMap.containsKey(value));
        return kubunMap.get(value);
    }

    /** {@inheritDoc} */
    public boolean containsKubun(String value) throws IllegalArgumentException {
        // Unlike getKubun, an unknown value just gives false, so a caller can test a value before
        // converting it.
        Assert.notNull(value, "valueにnullを指定することはできません");
        return kubunMap.containsKey(value);
    }

    /** {@inheritDoc} */
    public boolean containsKubun(Kubun kubun) throws IllegalArgumentException {
        Assert.notNull(kubun, "kubunにnullを指定することはできません");
        // containsValue walks the map's values comparing with equals, so a kubun is found only if
        // it survived the constructor's overwrites of equal values.
        return kubunMap.containsValue(kubun);
    }

    /**
     * 指定された区分に対応したカテゴリを取得します。
     *
     * @param kubun 区分
     * @return カテゴリ
     * @throws IllegalArgumentException 区分カテゴリが想定どおり定義されていない場合
     */
    static final KubunCategory getCategoryByStatic(Kubun kubun) throws IllegalArgumentException {
        // Package-private and static, so only code in this package can map a kubun back to its
        // KubunKaikeCategory this way.
        Assert.notNull(kubun);

        // values() returns a new array on each call in declaration order; the search is linear
        // over categories and their kubuns, and a kubun listed in several categories resolves to
        // the one declared first.
        for (KubunKaikeCategory category : KubunKaikeCategory.values()) {
            if (category.containsKubun(kubun)) {
                return category;
            }
        }

        // Reached when no category holds the kubun, for example a KubunKaike constant listed in no
        // category; the message identifies it by its defined name.
        throw new IllegalArgumentException(
                String.format("区分[%s]に該当するカテゴリが見つかりません。区分定義に誤りがある可能性があります。",
                        kubun.getDefinedName()));
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        // The name part comes from getName(), so formatting a category also performs a
        // KubunMessage lookup, e.g. "KubunKaikeCategory[CODE](name=...,value=CODE)".
        return String.format("KubunKaikeCategory[%s](name=%s,value=%s)", getDefinedName(), getName(), getValue());
    }

    /**
     * メッセージキーを取得します。
     *
     * @return メッセージキー
     */
    String getMessageKey() {
        // Example: SHRJYOKN gives "CATEGORY.SHRJYOKN"; renaming a constant therefore changes the
        // key under which its names must be defined.
        return "CATEGORY." + getDefinedName();
    }

}
