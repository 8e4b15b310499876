/*
 * Enumerates the accounting code values, each constant carrying a fixed string code, with display
 * names looked up by the constant's own name. Comments group the constants into code sets. Codes
 * such as "1" or "2" repeat across those sets, so a code is unique only within its set. The CODE_
 * constants near the end hold category codes like "KK310". Name lookups go through one shared
 * KubunMessage, keyed by the constant name. Each constant's category is fetched from
 * KubunKaikeCategory when asked for. EMPTY overrides every name method to return an empty string,
 * and isEmpty tests for it by identity.
 */
package com.belnonex.campus.domain.common.kaike;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Item;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.KubunMessage;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.Locale;

/**
 * 【概要】
 * <PRE>
 * 会計システムに関する汎用区分のマスタです。
 * ユーザ定義区分系をカテゴライズするのがこのクラスの役割です。
 *
 *
 * 【Kubunの実装に関して】
 * 区分マスタを意識させないように「区分カテゴリ保持」+「コード値」のフォーマットを共通化します。
 * もともとの区分マスタが置かれていた状況を鑑み、区分マスタのカテゴリ値にIDを付与し、
 * このクラス内のカテゴリ別の小分類として配置します。
 *
 * </PRE>
 *
 */
public enum KubunKaike implements Item, Kubun {

    /** 空アイテム */
    EMPTY(""){
        // EMPTY returns empty names without calling MESSAGE, so it needs no message entry of its
        // own. getValue still returns its empty code.
        public String getName() { return ""; }
        // The locale is ignored, so the result is empty for every locale.
        public String getName(Locale locale) { return ""; }
        // The short-name forms are empty as well, with or without a locale.
        public String getShortName() { return ""; }
        public String getShortName(Locale locale) { return ""; }
    },


    /* 請求一覧定義 */
    /** KK010_c：請求一覧(出力パターン)：１：所属種別 */
    KRKKSNKN_BSTMAG("1"),
    /** KK010_c：請求一覧(出力パターン)：２：勘定領域 */
    KRKKSNKN_BMNBET("2"),

    /* 入金予定一覧定義 */
    /** KK020_c：入金予定一覧(入金予定月)：１：当月 */
    KSNSBTKN_GETUJI("1"),
    /** KK020_c：入金予定一覧(入金予定月)：２：決算 */
    KSNSBTKN_KESSAN("2"),

    /* 取扱注意定義 */
    /** KK030_c:１：取得 */
    KTSTGNKN_SYUTOK("1"),
    /** KK030_c:２：外活 */
    KTSTGNKN_GNKRUI("2"),

    /* 残時金一覧定義 */
    /** KK080_c：残時金一覧(残時金区分)：１：OPER */
    ZMKSKMKN_OPER("1"),
    /** KK080_c：残時金一覧(残時金区分)：２：科目 */
    ZMKSKMKN_KAMOK("2"),
    /** KK080_c：残時金一覧(残時金区分)：３：残時 */
    ZMKSKMKN_ZMKJY("3"),
    /** KK080_c：残時金一覧(残時金区分)：４：底数 */
    ZMKSKMKN_TEISU("4"),

    /* 請求筆数表示定義 */
    /** KK090_c：請求筆数表示(表示タイミング)：１：直前 */
    SNKHYJKN_CYOKUZEN("1"),
    /** KK090_c：請求筆数表示(表示タイミング)：２：一括固定 */
    SNKHYJKN_ITIKOTEI("2"),

    /* 残高表示定義 */
    /** KK100_c：残高表示(表示項目)：１：残高 */
    ZANHYJKN_ZANDAKA("1"),
    /** KK100_c：残高表示(表示項目)：２：滞留区分 */
    ZANHYJKN_TAISYKKN("2"),

    /* 除時刻区分 */
    /** KK110_c：除時刻できる(する)：１：指定月 */
    JSKTKIKN_SITEITUKI("1"),
    /** KK110_c：除時刻できる(する)：２：年度末 */
    JSKTKIKN_NENDOMATU("2"),

    /* 諸自動処理状況区分定義 */
    /** KK120_c：諸自動処理状況(処理状況)：１：依頼 */
    SHRJYOKN_IRAI("1"),
    /** KK120_c：諸自動処理状況(処理状況)：２：確定 */
    SHRJYOKN_KAKUTEI("2"),
    /** KK120_c：諸自動処理状況(処理状況)：３：済 */
    SHRJYOKN_SUMI("3"),
    /** KK120_c：諸自動処理状況(処理状況)：９：取消 */
    SHRJYOKN_CANCEL("9"),

    /* 処判確定区分定義 */
    /** KK130_c：処判確定(確定区分)：１：１期 */
    SIHANKKN_IKKI("1"),
    /** KK130_c：処判確定(確定区分)：２：２期 */
    SIHANKKN_NIKI("2"),
    /** KK130_c：処判確定(確定区分)：３：３期 */
    SIHANKKN_SANKI("3"),
    /** KK130_c：処判確定(確定区分)：４：４期 */
    SIHANKKN_YONKI("4"),

    /* 請求入力仕訳項目区分定義 */
    /** KK140_c：請求入力仕訳項目(使用項目)：１：仕訳 */
    STRKKMKN_SIWAKE("1"),
    /** KK140_c：請求入力仕訳項目(使用項目)：２：残又は外活 */
    STRKKMKN_ZANDAK("2"),
    /** KK140_c：請求入力仕訳項目(使用項目)：３：なし */
    STRKKMKN_NONE("3"),

    /* 受領金額区分定義 */
    /** KK150_c：受領金額(区分)：１：入力順 */
    JUNGAKKN_JUNGAK("1"),
    /** KK150_c：受領金額(区分)：２：総額順 */
    JUNGAKKN_SOUGAK("2"),

    /* 年度集計区分定義 */
    /** KK160_c：年度集計(区分)：１：月 */
    SUIKSKKN_TUKI("1"),
    /** KK160_c：年度集計(区分)：２：処判期 */
    SUIKSKKN_SIHANKI("2"),

    /* 算出区分定義 */
    /** KK170_c：算出区分(表示タイミング)：１：差引額 */
    ZKRSAIKN_SYASEN("1"),
    /** KK170_c：算出区分(表示タイミング)：２：差額 */
    ZKRSAIKN_SAGAKU("2"),

    /* 手数料区分定義 */
    /** KK190_c：手数料(登録情報)：１：作成 */
    TSYDNPKN_CRTUPD("1"),
    /** KK190_c：手数料(登録情報)：２：削除 */
    TSYDNPKN_DELETE("2"),

    /* 長期借数試算定義 */
    /** KK200_c：長期借数試算(集計期間)：１：内部 */
    CYOKSNKN_NAIBU("1"),
    /** KK200_c：長期借数試算(集計期間)：２：表示 */
    CYOKSNKN_HYOJI("2"),

    /* 長借表示区分 */
    /** KK210_c：長借表示(表示借方貸方分)：１：収入 */
    CYOHYJKN_SYUNYU("1"),
    /** KK210_c：長借表示(表示借方貸方分)：２：左借右貸 */
    CYOHYJKN_HIDARI("2"),
    /** KK210_c：長借表示(表示借方貸方分)：３：一行 */
    CYOHYJKN_ITIGYO("3"),

    /* 電算補訂区分定義 */
    /** KK300_c(KK870_c, KK871_c, KK872_c共通、KK873_cは23::PRJ固定)：デフォルト：１１：運用科目 */
    DNPKMKKN_UNKAMK("11"),
    /** KK300_c(KK870_c, KK871_c, KK872_c共通、KK873_cは23::PRJ固定)：デフォルト：２１：部門 */
    DNPKMKKN_BUMON("21"),
    /** KK300_c：デフォルト引継区分：２２：部門後３ﾊﾞｲﾄ */
    DNPKMKKN_BMNABN("22"),
    /** KK300_c：デフォルト引継区分：３１：目的 */
    DNPKMKKN_MSTKY1("31"),
    /** KK300_c：デフォルト引継区分：３２：摘要１ */
    DNPKMKKN_MSTKY2("32"),
    /** KK300_c：デフォルト引継区分：４１：消費税 */
    DNPKMKKN_SYHZEI("41"),
    /** KK300_c：デフォルト引継区分：４２：補助金 */
    DNPKMKKN_HOJOKN("42"),
    /** KK300_c(KK870_c, KK871_c, KK872_c共通、KK873_cは23::PRJ固定)：デフォルト引継区分：５１：有志取決１ */
    DNPKMKKN_YSNTK1("51"),
    /** KK300_c(KK870_c, KK871_c, KK872_c共通、KK873_cは23::PRJ固定)：デフォルト引継区分：５２：メモ分１ */
    DNPKMKKN_MOBUN1("52"),
    /** KK300_c(KK870_c, KK871_c, KK872_c共通、KK873_cは23::PRJ固定)：デフォルト引継区分：５５：有志取決２ */
    DNPKMKKN_YSNTK2("55"),
    /** KK300_c(KK870_c, KK871_c, KK872_c共通、KK873_cは23::PRJ固定)：デフォルト引継区分：５６：メモ分２ */
    DNPKMKKN_MOBUN2("56"),
    /** KK300_c(KK870_c, KK871_c, KK872_c共通、KK873_cは23::PRJ固定)：デフォルト引継区分：６１：支払先 */
    DNPKMKKN_SIHARA("61"),
    /** KK300_c(KK870_c, KK871_c, KK872_c共通、KK873_cは23::PRJ固定)：デフォルト引継区分：７１：電算扇ﾃﾞｰﾀ */
    DNPKMKKN_DNPYEN("71"),
    /** KK300_c(KK870_c, KK871_c, KK872_c共通、KK873_cは23::PRJ固定)：デフォルト引継区分：８１：請求番号 */
    DNPKMKKN_SEKYNO("81"),

    /* 電算請求状況区分定義 */
    /** KK310_c：処理状況区分：１：入力途中 */
    DNPSKSKN_NYURK("1"),
    /** KK310_c：処理状況区分：２：自動起票 */
    DNPSKSKN_JIDOU("2"),

    /* 電算状態区分定義 */
    /** KK311_c：状態区分：１：起票途中 */
    DNPJYOKN_KRITRK("1"),
    /** KK311_c：状態区分：２：入力中 */
    DNPJYOKN_INSERT("2"),
    /** KK311_c：状態区分：３：案分編集済 */
    DNPJYOKN_JSKHNE("3"),

    /* 伝票履歴区分定義 */
    /** KK312_c：履歴区分：１１：起票途中 */
    DNPRRKKN_KRITRK("11"),
    /** KK312_c：履歴区分：２１：入力中 */
    DNPRRKKN_INSERT("21"),
    /** KK312_c：履歴区分：３１：参照更新 */
    DNPRRKKN_UPDATE("31"),
    /** KK312_c：履歴区分：３２：参照削除 */
    DNPRRKKN_DELETE("32"),
    /** KK312_c：履歴区分：４１：伝算確定 */
    DNPRRKKN_DNPKKT("41"),
    /** KK312_c：履歴区分：４２：確定取消 */
    DNPRRKKN_KKTTRK("42"),
    /** KK312_c：履歴区分：５１：案分編集済 */
    DNPRRKKN_JSKHNE("51"),
    /** KK312_c：履歴区分：５２：編集取消 */
    DNPRRKKN_HNETRK("52"),
    /** KK312_c：履歴区分：６１：按分自動起票(負担金の按分) */
    DNPRRKKN_ANBUN("61"),

    /* 内部外部区分 */
    /** 内部 */
    NAIBTHKN_NAIB("1"),
    /** 外部 */
    NAIBTHKN_GAIB("2"),

    /** KK350_c：契約額日付区分：１：月 */
    NIKGEKKN_NIKEI("1"),
    /** KK350_c：契約額日付区分：２：月 */
    NIKGEKKN_GEKEI("2"),
    /** KK350_c：契約額日付区分：３：月 */
    NIKGEKKN_RUIKE("3"),

    /** KK360_c：月次自動処理確定日付区分：１：月 */
    GEJNEJKN_GETUJI("1"),
    /** KK360_c：月次自動処理確定日付区分：２：年度  */
    GEJNEJKN_NENJI("2"),


    /** KK370_c：確定状態(対象システム)：10::会計 */
    FKSTSYKN_KAIUN("10"),
    /** KK370_c：確定状態(対象システム)：20::部門配賦 */
    FKSTSYKN_BUMON("20"),
    /** KK370_c：確定状態(対象システム)：30::在庫学内 */
    FKSTSYKN_ZAIKJ("30"),
    /** KK370_c：確定状態(対象システム)：31::在庫管理部門 */
    FKSTSYKN_BMABN("31"),
    /** KK370_c：確定状態(対象システム)：32::在庫経営 */
    FKSTSYKN_KKABN("32"),
    /** KK370_c：確定状態(対象システム)：40::目的一覧 */
    FKSTSYKN_MOKTK("40"),

    /** KK410_c：負担（財政負担：ZL04）増減値 */
    FZMSZGKN_ZOUKA("1"),
    /**
     * Belongs to the same increase/decrease set as FZMSZGKN_ZOUKA, which has code 1. It and the
     * next two constants carry codes 2, 3 and 4.
     */
    FZMSZGKN_GENSY("2"),
    FZMSZGKN_FRZOU("3"),
    FZMSZGKN_FRGEN("4"),

    /** KK420_c：負担配分(登録状態)：11::電伝作成 */
    FBNJYOKN_DNPSBT("11"),
    /** KK420_c：負担配分(登録状態)：21::電伝部署 */
    FBNJYOKN_DNPBRI("21"),
    /** KK420_c：負担配分(登録状態)：31::決算版 */
    FBNJYOKN_SKMNTH("31"),

    /** KK420_c：負担連番(登録状態)：91::外部きっちり */
    FBNJYOKN_RENBAN("91"),

    /** 分析出力名定義：FRP-ZL880用帳票出力名_kk_itiran_sehkoukn001010 */
    BUNSYUKN_DENPYO("KK10"),
    /** 分析出力名定義：FRP-ZL880用帳票出力名_kk_itiran_sehkoukn002010 */
    BUNSYUKN_SYHZEI("KK20"),

    /** 配賦方式区分(内部加算・内部減算)：1（配賦受領→配賦支出）*/
    HSIYSKKN_HSKTZG("1"),
    /**
     * Continues the allocation-method set that begins with HSIYSKKN_HSKTZG (code 1), adding codes
     * 2 and 3.
     */
    HSIYSKKN_KTZGHS("2"),
    HSIYSKKN_KTHSZG("3"),
    /** 配賦方式区分(内部加算・内部減算)：1（収入1:0,1:1以外）*/
    MBDPSKKN_SYUKEI("1"),
    /**
     * Continues the set that begins with MBDPSKKN_SYUKEI (code 1), adding codes 2 and 3. These
     * reuse the same digits as the set above, so the code alone cannot tell the two sets apart.
     */
    MBDPSKKN_ITIITI("2"),
    MBDPSKKN_NONE("3"),

    /* 運用項目_net */
    /** KK500_c：各種残集計(残集計)：１：累計 */
    MTGZANKN_RUIKEI("1"),
    /** KK500_c：各種残集計(残集計)：２：発生 */
    MTGZANKN_HASSEI("2"),

    /* 運用項目JNet */
    /** KK510_c：運用年額(運用年額入力方法)：１：運用額入力 */
    YSNINPKN_YSNGK("1"),
    /** KK510_c：運用年額(運用年額入力方法)：２：在額入力（繰越保留支出） */
    YSNINPKN_ZGNGK("2"),




    /** 【KK520】
     *  当月収入：収入科目による部門配賦先区分 */
    /** (収入金額A)収入寄付金：1110 */
    YYKKSIKN_SKNSNY("1110"),
    /** (収入寄付金A)前期繰入金：1120 */
    YYKKSIKN_SKNZKS("1120"),
    /** (収入金額B)収入学生納付金：1130 */
    YYKKSIKN_SKNSNG("1130"),
    /** (収入金額B)収入その他の事業収入：1150 */
    YYKKSIKN_SKNSST("1150"),
    /** (収入金額B)収入雑収入：1160 */
    YYKKSIKN_SKNYBH("1160"),
    /** (収入金額B)収入借入金：1170 */
    YYKKSIKN_SKNJKS("1170"),
    /** (収入金額B)収入施設設備収入：1180 */
    YYKKSIKN_SKNSSG("1180"),
    /** (収入金額B)収入その他の収入：1190 */
    YYKKSIKN_SKNTSS("1190"),

    /** (支出寄付金A)寄付金学生支援：1611 */
    YYKKSIKN_KSSKSS("1611"),
    /** (支出寄付金A)寄付金直接給付：1612 */
    YYKKSIKN_KSSKSN("1612"),
    /** (支出寄付金A)支出寄付金：1613 */
    YYKKSIKN_KSSKST("1613"),
    /** (支出寄付金A)寄付金施設充実：1614 */
    YYKKSIKN_KSSKSH("1614"),
    /** (支出寄付金A)寄付金その他：1615 */
    YYKKSIKN_KSSKTK("1615"),
    /** (支出金額B)支出寄付金学生支援：1621 */
    YYKKSIKN_KSSSSS("1621"),
    /** (支出金額B)支出寄付金直接給付：1622 */
    YYKKSIKN_KSSSSN("1622"),
    /** (支出金額B)支出寄付金：1623 */
    YYKKSIKN_KSSSST("1623"),
    /** (支出金額B)支出寄付金施設充実：1624 */
    YYKKSIKN_KSSSSH("1624"),
    /** (支出金額B)支出寄付金その他：1625 */
    YYKKSIKN_KSSSTK("1625"),
    /** (支出金額C)支出共通経費：1630 */
    YYKKSIKN_KSSKSK("1630"),
    /** (支出金額D)支出他会計繰出金学生支援：1641 */
    YYKKSIKN_KSSTSS("1641"),
    /** (支出金額D)支出他会計繰出金入学支援：1642 */
    YYKKSIKN_KSSTNK("1642"),
    /** (支出金額D)支出他会計繰出金直接給付：1643 */
    YYKKSIKN_KSSTSN("1643"),
    /** (支出金額D)支出他会計繰出金助成金：1644 */
    YYKKSIKN_KSSTSK("1644"),
    /** (支出金額D)支出他会計繰出金施設充実：1645 */
    YYKKSIKN_KSSTST("1645"),
    /** (支出金額D)支出他会計繰出金サービス向上：1646 */
    YYKKSIKN_KSSTSH("1646"),
    /** (支出金額D)支出他会計繰出金その他：1647 */
    YYKKSIKN_KSSTTK("1647"),
    /** (支出金額E)支出前期繰越金：1650 */
    YYKKSIKN_KSSZGN("1650"),
    /** (支出金額F)支出前年度決算収入：1661 */
    YYKKSIKN_KSSZKS("1661"),
    /** (支出借入金B)支出前年度決算支出：1662 */
    YYKKSIKN_KSSJKS("1662"),

    /** (支出金額A)支出寄付金施設充実：2110 */
    YYKKSIKN_SYOSNY("2110"),
    /** (支出金額G)支出寄付金サービス向上：2150 */
    YYKKSIKN_SYOSUM("2150"),
    /** (支出金額H)支出寄付金その他：2160 */
    YYKKSIKN_SYOSST("2160"),
    /** (支出金額I)支出共通経費：2170 */
    YYKKSIKN_SYOYBH("2170"),
    /** (支出他会計繰出金C)支出他会計繰出金学生支援：2180 */
    YYKKSIKN_SYOSGK("2180"),
    /** (支出他会計繰出金J)支出他会計繰出金直接給付：2181 */
    YYKKSIKN_SYOTSS("2181"),
    /** (支出他会計繰出金K)支出他会計繰出金施設充実：2182 */
    YYKKSIKN_SYOZKS("2182"),
    /** (支出他会計繰出金L)支出他会計繰出金その他：2183 */
    YYKKSIKN_SYOJKS("2183"),

    /** (J支出他会計繰出金A)支出他会計繰出金学生支援：2611 */
    YYKKSIKN_JKSKSS("2611"),
    /** (J支出他会計繰出金経理A)経理直接給付：2612 */
    YYKKSIKN_JKSKSN("2612"),
    /** (J支出他会計繰出金経師B)経理施設充実：2613 */
    YYKKSIKN_JKSKST("2613"),
    /** (J支出他会計繰出金給師A)給師直接給付：2621 */
    YYKKSIKN_JKSKGS("2621"),
    /** (J支出他会計繰出金給師B)給師施設充実：2622 */
    YYKKSIKN_JKSKGN("2622"),
    /** (J支出他会計繰出金給師C)給師サービス向上：2623 */
    YYKKSIKN_JKSKGT("2623"),
    /** (J支出他会計繰出金B)支出他会計繰出金学生支援：2630 */
    YYKKSIKN_JKSSSG("2630"),
    /** (J支出他会計繰出金体師A)体師学生支援：2641 */
    YYKKSIKN_JKSTSG("2641"),
    /** (J支出他会計繰出金体師B)体師直接給付：2642 */
    YYKKSIKN_JKSTSN("2642"),
    /** (J支出他会計繰出金体師C)体師施設充実：2643 */
    YYKKSIKN_JKSTST("2643"),
    /** (J支出共通経費C)支出共通経費：2650 */
    YYKKSIKN_JKSYBH("2650"),
    /** (J支出他会計繰出金経理経１)経理経常配分額：2661 */
    YYKKSIKN_JKSKTS("2661"),
    /** (J支出他会計繰出金経理給１)経理給師配分額：2662 */
    YYKKSIKN_JKSKGK("2662"),
    /** (J支出他会計繰出金経理体１)経理体師配分額：2663 */
    YYKKSIKN_JKSTNS("2663"),
    /** (J支出他会計繰出金経理経２)経理経常所算額 */
    YYKKSIKN_JKSKRS("2670"),
    /** (J支出他会計繰出金経理給２)経理給師所算額 */
    YYKKSIKN_JKSZKS("2671"),
    /** (J支出他会計繰出金経理体２)経理体師所算額 */
    YYKKSIKN_JKSJKS("2672"),
    /** (J支出他会計繰出金経理C０)経理他会計繰出金学生支援：2680 */
    YYKKSIKN_JKSSNK("2680"),
    /** (J支出他会計繰出金経理入１)経理入支補充額：2691 */
    YYKKSIKN_JKSJSN("2691"),
    /** (J支出他会計繰出金経理入２)経理入支充当額：2692 */
    YYKKSIKN_JKSJST("2692"),

    /** (退支出計A)退職給与引当金支出計：3110 */
    YYKKSIKN_TAISSN("3110"),
    /** (退支寄付C)退職寄付サービス向上：3150 */
    YYKKSIKN_TAISUM("3150"),
    /** 退職当２ 寄付首当額 */
    YYKKSIKN_TAIFJS("3155"),
    /** (退支寄付D)退職寄付共通経費：3160 */
    YYKKSIKN_TAIFSI("3160"),
    /** (退支退金C０)退職他会計繰出金学生支援：3170 */
    YYKKSIKN_TAIKHN("3170"),
    /**
     * Part of the 31xx retirement range of the KK520 set, between 3170 and 3181. Like its
     * neighbours, it yields its four-digit code from getValue.
     */
    YYKKSIKN_TAISGK("3180"),
    /** (退支退金J)退職他会計繰出金直接給付：3181 */
    YYKKSIKN_TAITSS("3181"),
    /** (退支退金K)退職他会計繰出金施設充実：3182 */
    YYKKSIKN_TAIZKS("3182"),
    /** (退支退金L)退職他会計繰出金その他：3183 */
    YYKKSIKN_TAIJKS("3183"),
    /** (退支退経G)退職他会計繰出金経理経常：3186 */
    YYKKSIKN_TAITSG("3186"),
    /** (退支退経H)退職他会計繰出金給与：3187 */
    YYKKSIKN_TAIZKG("3187"),
    /** (退支退経I)退職他会計繰出金体師：3188 */
    YYKKSIKN_TAIJKG("3188"),
    /** (退支退経M)退職他会計繰出金経理入支：3190 */
    YYKKSIKN_TAIJSN("3190"),

    /****************************************************/
    /************  以下はカテゴリコード定義  *************/
    /****************************************************/
    /** DKZKTRK（電子化実行）カテゴリコード */
    CODE_KSIGRP("KK010"),
    /** DNPBRI（起票部署管理）カテゴリコード */
    CODE_DNPBRI("KK110"),

    /** ZL83管理カテ */
    CODE_ZMSHBR("KK310"),
    /** ZL83管理（財務）カテゴリコード */
    CODE_ZAIMSH("KK320"),
    /** ZL83管理（補助金カテ等用）カテゴリコード */
    CODE_HKZMSH("KK330"),
    /** ZL03管理K（NET補助者管理）カテゴリコード */
    CODE_UWHKTN("KK410"),
    /** ZL03管理K（ガイダンス予備）カテゴリコード */
    CODE_UWHGAK("KK420"),
    /** ZL03管理K（NET部門1～）カテゴリコード */
    CODE_UWHBM1("KK430"),
    /** ZL03管理K（NET部門A～）カテゴリコード */
    CODE_UWHBM2("KK440"),

    /**
     * The semicolon closes the constant list. Java accepts the trailing comma after the last
     * constant.
     */
    ;


    /** KubunMessageインスタンス */
    private static final KubunMessage MESSAGE = KubunMessage.getInstance();

    /** 値 */
    private final String value;


    /**
     * コンストラクタ
     *
     * @param value 値
     */
    private KubunKaike(String value) {
        // Each constant is built through this check, so a null code is rejected by Assert.notNull
        // while the enum is set up. An empty string, as EMPTY uses, is not null and passes.
        Assert.notNull(value);

        // The code is fixed for the constant's lifetime, so getValue always returns the same
        // string.
        this.value = value;
    }


    /** {@inheritDoc} */
    public String getDefinedName() {
        // Calls Enum.toString directly, skipping the override further down, so the key is the
        // plain constant name, e.g. "ZMKSKMKN_OPER". Every name lookup below depends on this key.
        return super.toString();
    }

    /** {@inheritDoc} */
    public String getName() {
        // Looks up the display text in MESSAGE under the constant name. For SHRJYOKN_KAKUTEI, for
        // example, the key is "SHRJYOKN_KAKUTEI". EMPTY overrides this method and never reaches
        // it.
        return MESSAGE.getName(getDefinedName());
    }

    /** {@inheritDoc} */
    public String getName(Locale locale) {
        // Same lookup, with an explicit locale passed to MESSAGE.
        return MESSAGE.getName(getDefinedName(), locale);
    }

    /** {@inheritDoc} */
    public String getShortName() {
        // Short-name lookup under the same constant-name key.
        return MESSAGE.getShortName(getDefinedName());
    }

    /** {@inheritDoc} */
    public String getShortName(Locale locale) {
        // Short-name lookup with an explicit locale.
        return MESSAGE.getShortName(getDefinedName(), locale);
    }

    /** {@inheritDoc} */
    public String getValue() {
        // Returns the raw code, e.g. "11" for DNPKMKKN_UNKAMK, which is the form compared in
        // valueEquals.
        return value;
    }

    /** {@inheritDoc} */
    public KubunCategory getCategory() {
        // The category is not stored in the constant. It is resolved on each call by passing this
        // constant to KubunKaikeCategory.getCategoryByStatic.
        return KubunKaikeCategory.getCategoryByStatic(this);
    }

    /** {@inheritDoc} */
    public boolean valueEquals(String value) {

        // Input flagged by StringUtil.isEmpty is rejected before any comparison takes place.
        if (StringUtil.isEmpty(value)) {
            return false;
        }

        // An exact, case-sensitive match on the code only. For example, "1" matches both
        // KSNSBTKN_GETUJI and SHRJYOKN_IRAI, while "01" matches neither. Callers must start from a
        // constant of the right set to get a meaningful answer.
        if (value.equals(this.getValue())) {
            return true;
        }

        // Any non-empty code that differs from this constant's code ends here.
        return false;
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        // Builds a descriptive string from the name key, the message name, the code and the
        // category's defined name. Each call performs one message lookup and one category lookup.
        // For EMPTY, the name part is blank.
        return String.format("KubunKaike[%s](name=%s,value=%s,category=%s)"
                            , this.getDefinedName()
                            , this.getName()
                            , this.getValue()
                            , this.getCategory().getDefinedName());
    }

    /**
     * 区分値が空かどうかを判定する。
     *
     * @return 区分値が空の場合、<code>true</code>を返す。
     */
    public boolean isEmpty() {
        // An identity check against EMPTY, not a check on the code. Every other constant returns
        // false, whatever its code.
        return this == EMPTY;
    }
}
