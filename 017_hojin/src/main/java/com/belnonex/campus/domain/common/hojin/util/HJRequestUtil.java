/*
 * Registers code-value lookup tables on a screen request so that later steps can read named code
 * values from it. Each single-category setter checks the request's kubun map for one category key
 * and, only when that key is absent, stores a new HashMap from short lowercase names to values
 * taken from Kubun constants. Composite methods such as setKengenSyozkGakseConSQLParamKubun call
 * several of these setters to prepare everything one shared SQL condition needs. The codeKn
 * setters share one nested map and add a single entry to it when that entry is missing, while
 * setKubunParam builds tables generically from KubunCategory objects and merges them into any
 * existing entry. All state lives in the map returned by request.getKubun(). Call order matters
 * only in that a fixed setter skips a category that something else has already created.
 */
package com.belnonex.campus.domain.common.hojin.util;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;

import java.util.HashMap;
import java.util.Map;

/**
 * Final, with no fields and a private constructor: every method is static and works only on the
 * request it is given, so the request's kubun map is the only state involved.
 */
public final class HJRequestUtil {

    /**
     * インスタンスを生成しない。
     */
    private HJRequestUtil() {
        // 処理なし
    }

    /**
     * 共通SQLで必要な区分のパラメータを作成する
     * 権限所属学生条件SQL設定
     * @param request 画面のRequestオブジェクト
     */
    public static void setKengenSyozkGakseConSQLParamKubun(ParamSettable request) {
        // The two calls write different keys, so their order is irrelevant. Afterwards the kubun
        // map holds at least "taisyokn" and "yakuwarisyozk", and a null request fails with a
        // NullPointerException on the first getKubun call.
        setParamTaisyokn(request);
        setParamYakuwarisyozk(request);

    }

    /** 学生状態条件作成SQL */
    public static void setGakseStateConSQLParamKubun(ParamSettable request) {
        // Builds only the target-category table, so on a request already prepared by
        // setKengenSyozkGakseConSQLParamKubun this call changes nothing.
        setParamTaisyokn(request);
    }

    /** 権限条件SQL（処理内容区分・機能区分） */
    public static void setHYwkgnKengenConSQLParamKubun(ParamSettable request) {
        // Builds the same two tables as setHKywkgKengenConSQLParamKubun below, and both methods
        // leave the request in the same state.
        setParamOperate(request);
        setParamKinou(request);
    }

    /**
     * 共通SQLで必要な区分のパラメータを作成する
     * 部門レベルテーブル抽出SQL設定
     * @param request 画面のRequestオブジェクト
     */
    public static void setHBmnlvGijitblSQLParamKubun(ParamSettable request) {

        // The three steps touch "teisukn", "bmnlvlkn" and the shared "codeKn" map. The last step
        // only adds "kaisyo", so codeKn entries put earlier by other setters survive.
        setParamTeisukn(request);
        setParamBmnlvlkn(request);
        setParamCodeKnKaisyo(request);

    }

    /** 権限条件SQL（処理内容区分・機能区分） */
    public static void setHKywkgKengenConSQLParamKubun(ParamSettable request) {
        // setParamKinou is private, so these two composite methods are the only public way shown
        // to get the "kinou" table onto a request.
        setParamOperate(request);
        setParamKinou(request);
    }

    /** 対象区分 */
    public static void setParamTaisyokn(ParamSettable request) {

        // An existing entry is kept untouched even when it lacks keys built below. For example, a
        // "taisyokn" table put earlier by setKubunParam with two entries stays at two, and calling
        // this method again is a no-op.
        if (!request.getKubun().containsKey("taisyokn")) {

            // Each call that gets past the guard makes a fresh HashMap, so a later merge through
            // setKubunParam changes only this request's table.
            Map<String, String> taisyoknMap = new HashMap<>();
            // The keys are fixed lowercase strings by which readers of the table look up values,
            // so renaming one changes what they find.
            taisyoknMap.put("gakse",
                    KubunHojin.TAISYOKN_GAKSE.getValue());
            taisyoknMap.put("sigan",
                    KubunHojin.TAISYOKN_SIGAN.getValue());
            taisyoknMap.put("kyosy",
                    KubunHojin.TAISYOKN_KYOSY.getValue());

            // The table is stored only after all of its entries are in place, so code that reads
            // the kubun map afterwards sees either no "taisyokn" table or the complete one.
            request.getKubun().put(
                    "taisyokn", taisyoknMap);
        }
    }

    /** 役割所属区分 */
    public static void setParamYakuwarisyozk(ParamSettable request) {
        // A one-entry table: "teisu" is the only role-affiliation value registered here, and its
        // value comes from KubunCommon rather than KubunHojin.
        if (!request.getKubun().containsKey("yakuwarisyozk")) {

            Map<String, String> yakuwarisyozkMap = new HashMap<>();
            yakuwarisyozkMap.put("teisu",
                    KubunCommon.YAKUWARISYOZK_TEISU.getValue());

            request.getKubun().put(
                    "yakuwarisyozk", yakuwarisyozkMap);
        }
    }

    /** 定数区分 */
    public static void setParamTeisukn(ParamSettable request) {
        // This is the largest fixed table, with 38 distinct keys. Its values are all read from
        // KubunHojin TEISUKN constants, and it is built once per request because of the guard.
        if (!request.getKubun().containsKey("teisukn")) {

            // The key names are lowercase and chosen by hand, so they do not always match the
            // constant's suffix, for example "allsettticd" is not used and "allsetticd" is.
            Map<String, String> teisuknMap = new HashMap<>();
            teisuknMap.put("kihon",
                    KubunHojin.TEISUKN_KIHON.getValue());
            teisuknMap.put("honnin",
                    KubunHojin.TEISUKN_HONNIN.getValue());
            teisuknMap.put("allsetticd",
                    KubunHojin.TEISUKN_ALLSETTICD.getValue());
            teisuknMap.put("allsyozkcd1",
                    KubunHojin.TEISUKN_ALLSYOZKCD1.getValue());
            teisuknMap.put("allsyozkcd2",
                    KubunHojin.TEISUKN_ALLSYOZKCD2.getValue());
            teisuknMap.put("allsyozkcd3",
                    KubunHojin.TEISUKN_ALLSYOZKCD3.getValue());
            teisuknMap.put("allsyozkcd4",
                    KubunHojin.TEISUKN_ALLSYOZKCD4.getValue());
            teisuknMap.put("allsyozkcd5",
                    KubunHojin.TEISUKN_ALLSYOZKCD5.getValue());
            teisuknMap.put("allgradecd",
                    KubunHojin.TEISUKN_ALLGRADECD.getValue());
            teisuknMap.put("allnygkstnd",
                    KubunHojin.TEISUKN_ALLNYGKSTND.getValue());
            teisuknMap.put("allnyugknen",
                    KubunHojin.TEISUKN_ALLNYUGKNEN.getValue());
            teisuknMap.put("allngksemkn",
                    KubunHojin.TEISUKN_ALLNGKSEMKN.getValue());
            // The keys from here to the end of the table begin with "null" and are separate from
            // the "all" keys above, so a reader needs the exact spelling of each key.
            teisuknMap.put("nullgradecd",
                    KubunHojin.TEISUKN_NULLGRADECD.getValue());
            teisuknMap.put("nullgaknenkn",
                    KubunHojin.TEISUKN_NULLGAKNENKN.getValue());
            teisuknMap.put("nullnygkstnd",
                    KubunHojin.TEISUKN_NULLNYGKSTND.getValue());
            teisuknMap.put("nullnyugknen",
                    KubunHojin.TEISUKN_NULLNYUGKNEN.getValue());
            teisuknMap.put("nullngksemkn",
                    KubunHojin.TEISUKN_NULLNGKSEMKN.getValue());
            teisuknMap.put("codeall",
                    KubunHojin.TEISUKN_CODEALL.getValue());
            teisuknMap.put("codenoset",
                    KubunHojin.TEISUKN_CODENOSET.getValue());
            teisuknMap.put("setteizumi",
                    KubunHojin.TEISUKN_SETTEIZUMI.getValue());
            teisuknMap.put("mizyukin",
                    KubunHojin.TEISUKN_MIZYUKIN.getValue());
            teisuknMap.put("frikoz",
                    KubunHojin.TEISUKN_FRIKOZ.getValue());
            teisuknMap.put("frikom",
                    KubunHojin.TEISUKN_FRIKOM.getValue());
            teisuknMap.put("nullcampus",
                    KubunHojin.TEISUKN_NULLCAMPUS.getValue());
            teisuknMap.put("nulltatemn",
                    KubunHojin.TEISUKN_NULLTATEMN.getValue());
            teisuknMap.put("nullkyosit",
                    KubunHojin.TEISUKN_NULLKYOSIT.getValue());
            teisuknMap.put("nullysnsyo",
                    KubunHojin.TEISUKN_NULLYSNSYO.getValue());
            teisuknMap.put("nullbmnlv",
                    KubunHojin.TEISUKN_NULLBMNLV.getValue());
            teisuknMap.put("nullssnbr",
                    KubunHojin.TEISUKN_NULLSSNBR.getValue());
            teisuknMap.put("nullbukei",
                    KubunHojin.TEISUKN_NULLBUKEI.getValue());
            teisuknMap.put("nullsyokei",
                    KubunHojin.TEISUKN_NULLSYOKEI.getValue());
            teisuknMap.put("nulldaikmk",
                    KubunHojin.TEISUKN_NULLDAIKMK.getValue());
            teisuknMap.put("nullcyukmk",
                    KubunHojin.TEISUKN_NULLCYUKMK.getValue());
            teisuknMap.put("nullsyokmk",
                    KubunHojin.TEISUKN_NULLSYOKMK.getValue());
            teisuknMap.put("nullutiwk1",
                    KubunHojin.TEISUKN_NULLUTIWK1.getValue());
            teisuknMap.put("nullutiwk2",
                    KubunHojin.TEISUKN_NULLUTIWK2.getValue());
            teisuknMap.put("nullutiwk3",
                    KubunHojin.TEISUKN_NULLUTIWK3.getValue());
            teisuknMap.put("nullbmnabn",
                    KubunHojin.TEISUKN_NULLBMNABN.getValue());
            

            // After this step, any later setParamTeisukn call on the same request returns without
            // building anything.
            request.getKubun().put(
                    "teisukn", teisuknMap);
        }

    }

    /** 範囲区分 */
    public static void setParamHanistkn(ParamSettable request) {
        // Two entries, "ika" and "izyo", with values from the matching HANISTKN constants.
        if (!request.getKubun().containsKey("hanistkn")) {

            Map<String, String> hanistknMap = new HashMap<>();
            hanistknMap.put("ika",
                    KubunHojin.HANISTKN_IKA.getValue());
            hanistknMap.put("izyo",
                    KubunHojin.HANISTKN_IZYO.getValue());

            request.getKubun().put(
                    "hanistkn", hanistknMap);

        }

    }

    /** 消込エラー区分 */
    public static void setParamKesierkn(ParamSettable request) {
        // Two entries, "none" and "fuichi", taken from KESIERKN constants and stored under
        // "kesierkn".
        if (!request.getKubun().containsKey("kesierkn")) {

            Map<String, String> kesierknMap = new HashMap<>();
            kesierknMap.put("none",
                    KubunHojin.KESIERKN_NONE.getValue());
            kesierknMap.put("fuichi",
                    KubunHojin.KESIERKN_FUICHI.getValue());

            request.getKubun().put(
                    "kesierkn", kesierknMap);

        }
    }

    /** 全銀種別区分 */
    public static void setParamZgnsbtkn(ParamSettable request) {
        // Two entries, "kfy" and "kfr", stored under "zgnsbtkn". The same guard makes a repeated
        // call do nothing.
        if (!request.getKubun().containsKey("zgnsbtkn")) {

            Map<String, String> zgnsbtknMap = new HashMap<>();
            zgnsbtknMap.put("kfy",
                    KubunHojin.ZGNSBTKN_KFY.getValue());
            zgnsbtknMap.put("kfr",
                    KubunHojin.ZGNSBTKN_KFR.getValue());

            request.getKubun().put(
                    "zgnsbtkn", zgnsbtknMap);

        }
    }

    /** 振替区分 */
    public static void setParamFrikaekn(ParamSettable request) {
        // Three entries, "nyu", "syu" and "fri", from FRIKAEKN constants.
        if (!request.getKubun().containsKey("frikaekn")) {

            Map<String, String> frikaeknMap = new HashMap<>();
            frikaeknMap.put("nyu",
                    KubunHojin.FRIKAEKN_NYU.getValue());
            frikaeknMap.put("syu",
                    KubunHojin.FRIKAEKN_SYU.getValue());
            frikaeknMap.put("fri",
                    KubunHojin.FRIKAEKN_FRI.getValue());

            request.getKubun().put(
                    "frikaekn", frikaeknMap);

        }
    }

    /** 口座新規区分 */
    public static void setParamKoznewkn(ParamSettable request) {
        // A single-entry table: only "other" is registered under "koznewkn".
        if (!request.getKubun().containsKey("koznewkn")) {

            Map<String, String> koznewknMap = new HashMap<>();
            koznewknMap.put("other",
                    KubunHojin.KOZNEWKN_OTHER.getValue());

            request.getKubun().put(
                    "koznewkn", koznewknMap);

        }

    }

    /** コード種別区分 */
    public static void setParamCodsbtkn(ParamSettable request) {
        // Two entries, "cyokr" and "gkkoz", from CODSBTKN constants. This is its own category,
        // separate from the shared "codeKn" table.
        if (!request.getKubun().containsKey("codsbtkn")) {

            Map<String, String> codsbtknMap = new HashMap<>();
            codsbtknMap.put("cyokr",
                    KubunHojin.CODSBTKN_CYOKR.getValue());
            codsbtknMap.put("gkkoz",
                    KubunHojin.CODSBTKN_GKKOZ.getValue());

            request.getKubun().put(
                    "codsbtkn", codsbtknMap);

        }
    }

    /** 法人システム区分 */
    public static void setParamHjnsyskn(ParamSettable request) {
        // A single-entry table holding "gnsys" under "hjnsyskn".
        if (!request.getKubun().containsKey("hjnsyskn")) {

            Map<String, String> hjnsysknMap = new HashMap<>();
            hjnsysknMap.put("gnsys",
                    KubunHojin.HJNSYSKN_GNSYS.getValue());

            request.getKubun().put(
                    "hjnsyskn", hjnsysknMap);

        }
    }

    /** 年額区分 */
    public static void setParamNengakkn(ParamSettable request) {
        // A single-entry table holding "nen" under "nengakkn".
        if (!request.getKubun().containsKey("nengakkn")) {

            Map<String, String> nengakknMap = new HashMap<>();
            nengakknMap.put("nen",
                    KubunHojin.NENGAKKN_NEN.getValue());

            request.getKubun().put(
                    "nengakkn", nengakknMap);

        }
    }

    /** 計算パターン区分 */
    public static void setParamKsnptnkn(ParamSettable request) {
        // Two entries, "bumon" and "kyokn", stored under "ksnptnkn".
        if (!request.getKubun().containsKey("ksnptnkn")) {

            Map<String, String> ksnptnknMap = new HashMap<>();
            ksnptnknMap.put("bumon",
                    KubunHojin.KSNPTNKN_BUMON.getValue());
            ksnptnknMap.put("kyokn",
                    KubunHojin.KSNPTNKN_KYOKN.getValue());

            request.getKubun().put(
                    "ksnptnkn", ksnptnknMap);

        }

    }

    /** 処理内容区分 */
    public static void setParamOperate(ParamSettable request) {
        // "update" and "reference" also appear as keys in the "kinou" table. They live in separate
        // nested maps, so the same key names hold their own values without colliding.
        if (!request.getKubun().containsKey("operate")) {

            Map<String, String> operateMap = new HashMap<>();
            operateMap.put("update",
                    KubunCommon.OPERATE_UPDATE.getValue());
            operateMap.put("reference",
                    KubunCommon.OPERATE_REFERENCE.getValue());

            request.getKubun().put(
                    "operate", operateMap);
        }

    }

    /** 機能区分 */
    private static void setParamKinou(ParamSettable request) {
        // Six entries from KubunCommon KINOU constants, reachable only through the two composite
        // permission methods above.
        if (!request.getKubun().containsKey("kinou")) {

            Map<String, String> kinouMap = new HashMap<>();
            kinouMap.put("update",
                    KubunCommon.KINOU_UPDATE.getValue());
            kinouMap.put("reference",
                    KubunCommon.KINOU_REFERENCE.getValue());
            kinouMap.put("download",
                    KubunCommon.KINOU_DOWNLOAD.getValue());
            kinouMap.put("print",
                    KubunCommon.KINOU_PRINT.getValue());
            kinouMap.put("batch",
                    KubunCommon.KINOU_BATCH.getValue());
            kinouMap.put("upload",
                    KubunCommon.KINOU_UPLOAD.getValue());

            request.getKubun().put(
                    "kinou", kinouMap);

        }

    }

    /**
     * コード関連の役割区分
     * 
     * @param request 画面のRequestオブジェクト
     */
    public static void setParamCodeKnYakuwari(ParamSettable request) {
        // Unlike most setters, "codeKn" is one table shared by several methods. This one either
        // creates it holding only "yakuwari" or adds that key to the existing map. For example,
        // after setParamCodeKnKaisyo and then this method, codeKn holds {kaisyo, yakuwari}. A
        // codeKn value that is not a Map would raise a ClassCastException at the cast.
        if (!request.getKubun().containsKey("codeKn")) {

            // This map is reached only when no codeKn table exists yet. Other codeKn setters
            // called later add their own keys to it instead of replacing it.
            Map<String, String> codeKnMap = new HashMap<>();
            codeKnMap.put("yakuwari",
                    KubunCommon.CODE_YAKUWARI.getValue());
            // When "yakuwari" is already present, neither branch runs, so an existing value for it
            // is never overwritten.
            request.getKubun().put("codeKn", codeKnMap);
        } else if (!((Map) request.getKubun().get("codeKn"))
                .containsKey("yakuwari")) {

            ((Map) request.getKubun().get("codeKn"))
                    .put("yakuwari",
                            KubunCommon.CODE_YAKUWARI.getValue());

        }

    }

    /**
     * コード関連の住所種別区分
     * 
     * @param request 画面のRequestオブジェクト
     */
    public static void setParamCodeKnJyusyosyubetu(ParamSettable request) {
        // Same create-or-add rule for the shared codeKn table, here for the "jyusyosyubetu" key.
        // Calling the codeKn setters in any order gives the same final set of keys.
        if (!request.getKubun().containsKey("codeKn")) {

            Map<String, String> codeKnMap = new HashMap<>();
            codeKnMap.put("jyusyosyubetu",
                    KubunCommon.CODE_JYUSYOSYUBETU.getValue());
            request.getKubun().put("codeKn", codeKnMap);
        } else if (!((Map) request.getKubun().get("codeKn"))
                .containsKey("jyusyosyubetu")) {

            ((Map) request.getKubun().get("codeKn"))
                    .put("jyusyosyubetu",
                            KubunCommon.CODE_JYUSYOSYUBETU.getValue());

        }

    }

    /**
     * コード関連の職員部署
     * 
     * @param request 画面のRequestオブジェクト
     */
    public static void setParamCodeKnSyokuinbusyo(ParamSettable request) {
        // Same create-or-add rule for "syokuinbusyo". The explicit type arguments on the HashMap
        // have the same effect as the diamond used elsewhere.
        if (!request.getKubun().containsKey("codeKn")) {

            Map<String, String> codeKnMap = new HashMap<String, String>();
            codeKnMap.put("syokuinbusyo",
                    KubunCommon.CODE_SYOKUINBUSYO.getValue());
            request.getKubun().put("codeKn", codeKnMap);
        } else if (!((Map) request.getKubun().get("codeKn"))
                .containsKey("syokuinbusyo")) {
            ((Map) request.getKubun().get("codeKn"))
                    .put("syokuinbusyo",
                            KubunCommon.CODE_SYOKUINBUSYO.getValue());
        }

    }

    /** フラグ区分 */
    public static void setParamFlag(ParamSettable request) {
        // A one-entry table stored under "flag", whatever the local variable is called. Only "on"
        // is registered.
        if (!request.getKubun().containsKey("flag")) {

            Map<String, String> operateMap = new HashMap<>();
            operateMap.put("on",
                    KubunCommon.FLAG_ON.getValue());

            request.getKubun().put(
                    "flag", operateMap);
        }
    }

    /** 審議区分 */
    public static void setParamSingi(ParamSettable request) {
        // The values come from KubunGakse rather than KubunHojin. The key "kosin" maps to the
        // SINGI_KOUSIN constant.
        if (!request.getKubun().containsKey("singi")) {

            Map<String, String> singiMap = new HashMap<>();
            singiMap.put("kyoka",
                    KubunGakse.SINGI_KYOKA.getValue());
            singiMap.put("kosin",
                    KubunGakse.SINGI_KOUSIN.getValue());

            request.getKubun().put(
                    "singi", singiMap);
        }
    }

    /** 対象区分（taihtikn） */
    public static void setParamTaihtikn(ParamSettable request) {
        // Two entries, "yes" and "no", stored under "taihtikn". This is a different category from
        // "taisyokn" above.
        if (!request.getKubun().containsKey("taihtikn")) {

            Map<String, String> taihtiknMap = new HashMap<>();
            taihtiknMap.put("yes",
                    KubunHojin.TAIHTIKN_YES.getValue());
            taihtiknMap.put("no",
                    KubunHojin.TAIHTIKN_NO.getValue());

            request.getKubun().put(
                    "taihtikn", taihtiknMap);

        }
    }

    /** コード関連の合否判定 */
    public static void setParamCodeKnGohihantei(ParamSettable request) {
        // codeKn区分が存在しない場合
        if (!request.getKubun().containsKey("codeKn")) {

            // The value comes from KubunNyusi. Like the other codeKn setters, this branch runs
            // only when no codeKn table exists, and otherwise only the "gohihantei" key is added
            // if it is missing.
            Map<String, String> codeKnMap = new HashMap<>();
            codeKnMap.put("gohihantei",
                    KubunNyusi.CODE_GOHIHANTEI.getValue());
            request.getKubun().put("codeKn", codeKnMap);
        } else if (!((Map) request.getKubun().get("codeKn"))
                .containsKey("gohihantei")) {
            ((Map) request.getKubun().get("codeKn"))
                    .put("gohihantei",
                            KubunNyusi.CODE_GOHIHANTEI.getValue());
        }
    }

    /** 合否区分 */
    public static void setParamGohhi(ParamSettable request) {
        // Seven pass/fail states from KubunNyusi GOHHI constants, stored under "gohhi".
        if (!request.getKubun().containsKey("gohhi")) {

            Map<String, String> gohhiMap = new HashMap<>();
            gohhiMap.put("fugokaku",
                    KubunNyusi.GOHHI_FUGOKAKU.getValue());
            gohhiMap.put("gokaku",
                    KubunNyusi.GOHHI_GOKAKU.getValue());
            gohhiMap.put("hoketu",
                    KubunNyusi.GOHHI_HOKETU.getValue());
            gohhiMap.put("hoketugo",
                    KubunNyusi.GOHHI_HOKETUGO.getValue());
            gohhiMap.put("mihan",
                    KubunNyusi.GOHHI_MIHAN.getValue());
            gohhiMap.put("sikkaku",
                    KubunNyusi.GOHHI_SIKKAKU.getValue());
            gohhiMap.put("tuika",
                    KubunNyusi.GOHHI_TUIKA.getValue());

            request.getKubun().put(
                    "gohhi", gohhiMap);

        }
    }

    /** 資格状態区分  */
    public static void setParamShikakujyotai(ParamSettable request) {
        // Three states, "shinsei", "torikeshi" and "uketsuke", with values from KubunKyomu.
        if (!request.getKubun().containsKey("shikakujyotai")) {

            Map<String, String> shikakujyotaiMap = new HashMap<>();
            shikakujyotaiMap.put("shinsei",
                    KubunKyomu.SHIKAKUJYOTAI_SHINSEI.getValue());
            shikakujyotaiMap.put("torikeshi",
                    KubunKyomu.SHIKAKUJYOTAI_TORIKESHI.getValue());
            shikakujyotaiMap.put("uketsuke",
                    KubunKyomu.SHIKAKUJYOTAI_UKETSUKE.getValue());

            request.getKubun().put(
                    "shikakujyotai", shikakujyotaiMap);
        }
    }

    /** 受給状態区分  */
    public static void setParamJyukyujotai(ParamSettable request) {
        // Four states, "jitai", "kyusi", "teisi" and "tsujyo", with values from KubunGakse
        // JYUKYUJOTAI constants.
        if (!request.getKubun().containsKey("jyukyujotai")) {

            Map<String, String> jyukyujotaiMap = new HashMap<>();
            jyukyujotaiMap.put("jitai",
                    KubunGakse.JYUKYUJOTAI_JITAI.getValue());
            jyukyujotaiMap.put("kyusi",
                    KubunGakse.JYUKYUJOTAI_KYUSI.getValue());
            jyukyujotaiMap.put("teisi",
                    KubunGakse.JYUKYUJOTAI_TEISI.getValue());
            jyukyujotaiMap.put("tsujyo",
                    KubunGakse.JYUKYUJOTAI_TSUJYO.getValue());

            request.getKubun().put(
                    "jyukyujotai", jyukyujotaiMap);

        }
    }

    /** 継続区分 */
    public static void setParamKeizokkn(ParamSettable request) {
        // Two entries, "yes" and "no", from KEIZOKKN constants.
        if (!request.getKubun().containsKey("keizokkn")) {

            Map<String, String> keizokknMap = new HashMap<>();
            keizokknMap.put("yes",
                    KubunHojin.KEIZOKKN_YES.getValue());
            keizokknMap.put("no",
                    KubunHojin.KEIZOKKN_NO.getValue());

            request.getKubun().put(
                    "keizokkn", keizokknMap);

        }

    }

    /** 全銀入出力区分 */
    public static void setParamZgnirhkn(ParamSettable request) {
        // The local map is named taisyoknMap but is stored under "zgnirhkn" with "in" and "out"
        // keys, so it does not touch the "taisyokn" table.
        if (!request.getKubun().containsKey("zgnirhkn")) {

            Map<String, String> taisyoknMap = new HashMap<>();
            taisyoknMap.put("in",
                    KubunHojin.ZGNIRHKN_IN.getValue());
            taisyoknMap.put("out",
                    KubunHojin.ZGNIRHKN_OUT.getValue());

            request.getKubun().put(
                    "zgnirhkn", taisyoknMap);

        }
    }

    /** 全銀設定区分 */
    public static void setParamZgnsetkn(ParamSettable request) {
        // Two entries, "kngk" and "tanka", from ZGNSETKN constants.
        if (!request.getKubun().containsKey("zgnsetkn")) {

            Map<String, String> zgnsetknMap = new HashMap<>();
            zgnsetknMap.put("kngk",
                    KubunHojin.ZGNSETKN_KNGK.getValue());
            zgnsetknMap.put("tanka",
                    KubunHojin.ZGNSETKN_TANKA.getValue());

            request.getKubun().put(
                    "zgnsetkn", zgnsetknMap);

        }
    }

    /** 表示区分 */
    public static void setParamHyoujikn(ParamSettable request) {
        // The values come from KubunCommon HYOUJI constants. Keys "yes" and "no" are stored under
        // "hyoujikn".
        if (!request.getKubun().containsKey("hyoujikn")) {

            Map<String, String> hyoujiknMap = new HashMap<>();
            hyoujiknMap.put("yes",
                    KubunCommon.HYOUJI_YES.getValue());
            hyoujiknMap.put("no",
                    KubunCommon.HYOUJI_NO.getValue());

            request.getKubun().put(
                    "hyoujikn", hyoujiknMap);

        }
    }

    /** 対象区分 */
    public static void setParamTaisyou(ParamSettable request) {
        // A single-entry table: only "yes" is registered under "taisyou".
        if (!request.getKubun().containsKey("taisyou")) {

            Map<String, String> taisyouMap = new HashMap<>();
            taisyouMap.put("yes",
                    KubunCommon.TAISYOU_YES.getValue());

            request.getKubun().put(
                    "taisyou", taisyouMap);

        }

    }

    /** 科目レベル区分 */
    public static void setParamKmklvlkn(ParamSettable request) {
        // Nine level names, from "ksnsyo" through "utiwk3", each mapped to its KMKLVLKN constant.
        if (!request.getKubun().containsKey("kmklvlkn")) {

            Map<String, String> kmklvlknMap = new HashMap<>();
            kmklvlknMap.put("ksnsyo",
                    KubunHojin.KMKLVLKN_KSNSYO.getValue());
            kmklvlknMap.put("bukei",
                    KubunHojin.KMKLVLKN_BUKEI.getValue());
            kmklvlknMap.put("syokei",
                    KubunHojin.KMKLVLKN_SYOKEI.getValue());
            kmklvlknMap.put("daikmk",
                    KubunHojin.KMKLVLKN_DAIKMK.getValue());
            kmklvlknMap.put("cyukmk",
                    KubunHojin.KMKLVLKN_CYUKMK.getValue());
            kmklvlknMap.put("syokmk",
                    KubunHojin.KMKLVLKN_SYOKMK.getValue());
            kmklvlknMap.put("utiwk1",
                    KubunHojin.KMKLVLKN_UTIWK1.getValue());
            kmklvlknMap.put("utiwk2",
                    KubunHojin.KMKLVLKN_UTIWK2.getValue());
            kmklvlknMap.put("utiwk3",
                    KubunHojin.KMKLVLKN_UTIWK3.getValue());

            request.getKubun().put(
                    "kmklvlkn", kmklvlknMap);

        }

    }

    /** 部門レベル区分 */
    public static void setParamBmnlvlkn(ParamSettable request) {
        // Five department levels, stored under "bmnlvlkn". Despite the local name codeKnMap, this
        // map is separate from the shared "codeKn" table.
        if (!request.getKubun().containsKey("bmnlvlkn")) {

            Map<String, String> codeKnMap = new HashMap<>();
            codeKnMap.put("kaisyo",
                    KubunHojin.BMNLVLKN_KAISYO.getValue());
            codeKnMap.put("kaitni",
                    KubunHojin.BMNLVLKN_KAITNI.getValue());
            codeKnMap.put("gakkou",
                    KubunHojin.BMNLVLKN_GAKKOU.getValue());
            codeKnMap.put("uwkbm1",
                    KubunHojin.BMNLVLKN_UWKBM1.getValue());
            codeKnMap.put("uwkbm2",
                    KubunHojin.BMNLVLKN_UWKBM2.getValue());

            request.getKubun().put(
                    "bmnlvlkn", codeKnMap);
        }
    }

    /** 設定区分 */
    public static void setParamSetteikn(ParamSettable request) {
        // Two entries, "yes" and "no", from SETTEIKN constants, stored under "setteikn".
        if (!request.getKubun().containsKey("setteikn")) {
            Map<String, String> codeKnMap = new HashMap<>();
            codeKnMap.put("yes",
                    KubunHojin.SETTEIKN_YES.getValue());
            codeKnMap.put("no",
                    KubunHojin.SETTEIKN_NO.getValue());

            request.getKubun().put(
                    "setteikn", codeKnMap);
        }
    }

    /** コード関連のkaisyo区分 */
    public static void setParamCodeKnKaisyo(ParamSettable request) {
        // codeKn区分が存在しない場合
        if (!request.getKubun().containsKey("codeKn")) {

            // The "kaisyo" key here lives in codeKn and holds KubunHojin.CODE_KAISYO. The "kaisyo"
            // key in the "bmnlvlkn" table holds a different constant, BMNLVLKN_KAISYO.
            Map<String, String> codeKnMap = new HashMap<>();
            codeKnMap.put("kaisyo",
                    KubunHojin.CODE_KAISYO.getValue());
            request.getKubun().put("codeKn", codeKnMap);
        } else if (!((Map) request.getKubun().get("codeKn"))
                .containsKey("kaisyo")) {
            ((Map) request.getKubun().get("codeKn"))
                    .put("kaisyo",
                            KubunHojin.CODE_KAISYO.getValue());
        }

    }

    /** 按分区分 */
    public static void setParamAnbunkn(ParamSettable request) {
        // Three entries, "mae", "ato" and "only", from ANBUNKN constants.
        if (!request.getKubun().containsKey("anbunkn")) {

            Map<String, String> anbunknMap = new HashMap<>();
            anbunknMap.put("mae",
                    KubunHojin.ANBUNKN_MAE.getValue());
            anbunknMap.put("ato",
                    KubunHojin.ANBUNKN_ATO.getValue());
            anbunknMap.put("only",
                    KubunHojin.ANBUNKN_ONLY.getValue());

            request.getKubun().put(
                    "anbunkn", anbunknMap);
        }
    }
    /** strksgkn区分 */
    public static void setParamStrksgkn(ParamSettable request) {
        // Three entries: "yes", "zerono" and "no".
        if (!request.getKubun().containsKey("strksgkn")) {

            Map<String, String> strksgknMap = new HashMap<>();
            strksgknMap.put("yes",
                    KubunHojin.STRKSGKN_YES.getValue());
            strksgknMap.put("zerono",
                    KubunHojin.STRKSGKN_ZERONO.getValue());
            strksgknMap.put("no",
                    KubunHojin.STRKSGKN_NO.getValue());

            request.getKubun().put(
                    "strksgkn", strksgknMap);

        }
    }
    /** レベル範囲設定区分 */
    public static void setParamLvhnstkn(ParamSettable request) {
        // Two entries, "ika" and "ikasai", stored under "lvhnstkn".
        if (!request.getKubun().containsKey("lvhnstkn")) {

            Map<String, String> lvhnstknknMap = new HashMap<>();
            lvhnstknknMap.put("ika",
                    KubunHojin.LVHNSTKN_IKA.getValue());
            lvhnstknknMap.put("ikasai",
                    KubunHojin.LVHNSTKN_IKASAI.getValue());

            request.getKubun().put(
                    "lvhnstkn", lvhnstknknMap);

        }
    }

    /**
     * 汎用的な区分セッター
     * カテゴリー名（小文字）をキーに、区分名（カテゴリー名除く・小文字）と区分値のMapを設定する。
     * 既にカテゴリーが存在する場合は追加する。
     * @param request 画面のRequestオブジェクト
     * @param categories 区分カテゴリー
     */
    public static void setKubunParam(ParamSettable request, KubunCategory... categories) {
        // Categories are handled in argument order. An empty argument list changes nothing, and
        // two categories whose names lowercase alike end up merged into one table.
        for (KubunCategory category : categories) {

            // The category's defined name is lowercased to form the key. For example, a category
            // defined as "TAISYOKN" would land on the same "taisyokn" key that setParamTaisyokn
            // uses.
            String categoryName = category.getDefinedName().toLowerCase();
            Kubun[] kubuns = category.getKubuns();
            // A new map is built per category before the request is touched, so a category with no
            // Kubun values still produces an empty table.
            Map<String, String> kubunMap = new HashMap<String, String>();
            for (Kubun kubun : kubuns) {
                // Two Kubun values that strip to the same name share one key, and the one later in
                // getKubuns order wins because HashMap.put overwrites.
                kubunMap.put(getKubunDefinedNameWithoutCategoryName(kubun), kubun.getValue());
            }
            // An existing table is merged through putAll: new values replace equal keys, and keys
            // found only in the old table stay. This is how a setParamX table can grow extra keys.
            // A non-Map value under the key would raise a ClassCastException at the cast.
            if (request.getKubun().containsKey(categoryName)) {
                ((Map) request.getKubun().get(categoryName)).putAll(kubunMap);
            } else {
                // When nothing is stored yet, the built map itself is stored. A later setParamX
                // call for the same category then sees the key and leaves this table as it is.
                request.getKubun().put(categoryName, kubunMap);
            }
        }
    }

    /**
     *  @param kubun 区分
     *  @return 区分のDEFINED名からカテゴリー名を除いた名前
     */
    private static String getKubunDefinedNameWithoutCategoryName(Kubun kubun) {
        // The defined name is expected to begin with the category name followed by an underscore.
        // Only the text after the first underscore is kept.
        String kubunDefinedName = kubun.getDefinedName();
        // indexOf returns -1 when there is no underscore, so +1 gives 0 and the whole name is
        // kept. "AB_CD_EF" becomes "cd_ef", "ABCD" becomes "abcd", and "AB_" becomes an empty key.
        return kubunDefinedName.substring(
                kubunDefinedName.indexOf('_') + 1
                ).toLowerCase();
    }

}
