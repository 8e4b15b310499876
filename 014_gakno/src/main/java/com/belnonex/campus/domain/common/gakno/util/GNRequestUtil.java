/*
 * Fills the kubun map of a ParamSettable request with named code values from the KubunGakno,
 * KubunHojin, KubunCommon and KubunGakse constants. Each group setter reads the map of maps from
 * getKubun() and adds a top-level key such as "bnoenokn" with a new HashMap of its entries, but
 * only when that key is absent, so a group the caller already placed is kept as it is. The codeKn
 * setters instead share one "codeKn" group: the first to run creates it, and later ones add only
 * their own entry, so their calls merge in any order. The set...SQLParamKubun methods bundle the
 * setters, some of them from HJRequestUtil, that one query family needs.
 */
package com.belnonex.campus.domain.common.gakno.util;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.util.HJRequestUtil;
import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.util.HashMap;
import java.util.Map;

/**
 * リクエストへ区分パラメータを設定するUtilクラス。
 *
 */
public final class GNRequestUtil {
    /**
     * コンストラクタ。
     */
    private GNRequestUtil() {
    }

    /**
     * setParamBnoenokn and setParamCodeKnBnoeno write to different top-level keys ("bnoenokn" and
     * "codeKn"), so their order does not change the result.
     */
    public static void setBnoenoConSQLParamKubun(final ParamSettable request) {
        setParamBnoenokn(request);
        setParamCodeKnBnoeno(request);
    }

    /**
     * Delegates entirely to HJRequestUtil; nothing from this class is added.
     */
    public static void setKengenGakseGroupSQLParamKubun(final ParamSettable request) {
        HJRequestUtil.setParamTaisyokn(request);
    }

    public static void setGradeInfoConSQLParamKubun(final ParamSettable request) {
        HJRequestUtil.setParamTaisyokn(request);
        HJRequestUtil.setParamHanistkn(request);
    }

    /**
     * Adds the "cyptsbcd" and "cyoptncd" groups, which are independent of each other; both carry a
     * noset entry with the same KubunHojin value.
     */
    public static void setCyptsbConSQLParamKubun(final ParamSettable request) {
        setParamCyptsbcd(request);
        setParamCyoptncd(request);
    }

    /**
     * Adds three independent groups: nnyjkykn, nnysyskn and mnosyskn. The first two setters are
     * private, so this is their only way in.
     */
    public static void setNounyuConSQLParamKubun(final ParamSettable request) {
        setParamNnyjkykn(request);
        setParamNnysyskn(request);
        setParamMnosyskn(request);
    }

    public static void setPresentAddressConSQLParamKubun(final ParamSettable request) {
        HJRequestUtil.setParamCodeKnJyusyosyubetu(request);
        HJRequestUtil.setParamFlag(request);
    }

    public static void setSkksnConSQLParamKubun(final ParamSettable request) {
        HJRequestUtil.setParamShikakujyotai(request);
    }

    /**
     * Adds the jyukyujotai entry to the shared codeKn group before delegating to HJRequestUtil;
     * any group the delegate sets is not handled here.
     */
    public static void setSyogkConSQLParamKubun(final ParamSettable request) {
        setParamCodeKnJyukyujotai(request);
        HJRequestUtil.setParamJyukyujotai(request);
    }

    /**
     * Leaves "cyosyukn", "codeKn" and "kanrikn" each with at least one entry. A codeKn group
     * already filled by another setter keeps its entries, and cyptsb is added beside them.
     */
    public static void setCreateHCykmkGenmenbunSQLParamKubun(final ParamSettable request) {
        setParamCyosyukn(request);
        setParamCodeKnCyptsb(request);
        setParamKanrikn(request);
    }

    /**
     * codeKnにcyokkrを設定する(未設定の場合のみ)。
     *
     * @see KubunGakno
     */
    public static void setParamCodeKnCyokkr(final ParamSettable request) {
        // getKubun() must return a non-null, mutable map, because the method calls containsKey on
        // it and stores new groups in it.
        Map<String, Map<String, String>> param = request.getKubun();
        if (!param.containsKey("codeKn")) {
            // A missing codeKn group is created holding only cyokkr; other codeKn setters may add
            // their own keys to it later.
            Map<String, String> codeKnMap = new HashMap<String, String>();
            codeKnMap.put("cyokkr", KubunGakno.CODE_CYOKKR.getValue());
            request.getKubun().put("codeKn", codeKnMap);
        } else {
            // The existing codeKn value is used directly, so a null under "codeKn" makes this line
            // throw NullPointerException. A cyokkr value the caller already set is kept.
            if (!param.get("codeKn").containsKey("cyokkr")) {
                param.get("codeKn").put("cyokkr", KubunGakno.CODE_CYOKKR.getValue());
            }
        }
    }

    /**
     * codeKnにbnoenoを設定する(未設定の場合のみ)。
     *
     * @see KubunGakno
     */
    public static void setParamCodeKnBnoeno(final ParamSettable request) {
        // Uses the same merge pattern as setParamCodeKnCyokkr, but for the bnoeno entry. For
        // example, after setParamCodeKnCyokkr then this method on an empty kubun, codeKn holds
        // both cyokkr and bnoeno.
        Map<String, Map<String, String>> param = request.getKubun();
        if (!param.containsKey("codeKn")) {
            Map<String, String> codeKnMap = new HashMap<String, String>();
            codeKnMap.put("bnoeno", KubunGakno.CODE_BNOENO.getValue());
            request.getKubun().put("codeKn", codeKnMap);
        } else {
            if (!param.get("codeKn").containsKey("bnoeno")) {
                param.get("codeKn").put("bnoeno", KubunGakno.CODE_BNOENO.getValue());
            }
        }
    }

    /**
     * cyptsbcd区分Keyを設定する。
     * all, noset, honnin.
     *
     * @see KubunHojin
     */
    public static void setParamCyptsbcd(final ParamSettable request) {
        // On an empty kubun this yields "cyptsbcd" -> {all, noset, honnin}. If the caller already
        // stored "cyptsbcd" with only "all", nothing is added, and noset and honnin stay missing.
        Map<String, Map<String, String>> param = request.getKubun();
        if (!param.containsKey("cyptsbcd")) {
            Map<String, String> teisukn = new HashMap<String, String>();
            teisukn.put("all", KubunHojin.TEISUKN_CODEALL.getValue());
            teisukn.put("noset", KubunHojin.TEISUKN_CODENOSET.getValue());
            teisukn.put("honnin", KubunHojin.TEISUKN_HONNIN.getValue());
            request.getKubun().put("cyptsbcd", teisukn);
        }
    }

    /**
     * cyokmkcd区分Keyを設定する。
     */
    public static void setParamCyokmkcd(final ParamSettable request) {
        // Adds a single-entry group whose mizyukin value comes from KubunHojin.
        Map<String, Map<String, String>> param = request.getKubun();
        if (!param.containsKey("cyokmkcd")) {
            Map<String, String> teisukn = new HashMap<String, String>();
            teisukn.put("mizyukin", KubunHojin.TEISUKN_MIZYUKIN.getValue());
            request.getKubun().put("cyokmkcd", teisukn);
        }
    }

    /**
     * cyoptncd区分Keyを設定する。
     * noset.
     *
     * @see KubunHojin
     */
    public static void setParamCyoptncd(final ParamSettable request) {
        Map<String, Map<String, String>> param = request.getKubun();
        // The noset value here is the same KubunHojin.TEISUKN_CODENOSET used by the cyptsbcd,
        // bnoenokn and gakkozcd groups.
        if (!param.containsKey("cyoptncd")) {
            Map<String, String> teisukn = new HashMap<String, String>();
            teisukn.put("noset", KubunHojin.TEISUKN_CODENOSET.getValue());
            request.getKubun().put("cyoptncd", teisukn);
        }
    }

    /**
     * bnoenokn区分Keyを設定する。
     * bunen, bunno, ennou, noset.
     *
     * @see KubunGakno
     * @see KubunHojin
     */
    public static void setParamBnoenokn(final ParamSettable request) {
        Map<String, Map<String, String>> param = request.getKubun();
        // The four entries mix two sources. bunen, bunno and ennou come from KubunGakno, while
        // noset comes from KubunHojin.
        if (!param.containsKey("bnoenokn")) {
            Map<String, String> bnoenokn = new HashMap<String, String>();
            bnoenokn.put("bunen", KubunGakno.BNOENOKN_BUNEN.getValue());
            bnoenokn.put("bunno", KubunGakno.BNOENOKN_BUNNO.getValue());
            bnoenokn.put("ennou", KubunGakno.BNOENOKN_ENNOU.getValue());
            bnoenokn.put("noset", KubunHojin.TEISUKN_CODENOSET.getValue());
            request.getKubun().put("bnoenokn", bnoenokn);
        }
    }

    /**
     * 有効レコード区分Key.
     *
     * @see KubunCommon
     */
    public static void setParamYukreckn(final ParamSettable request) {
        // Both entries come from KubunCommon, so the yuko and muko values are the same as in the
        // other domains that use that class.
        Map<String, Map<String, String>> param = request.getKubun();
        if (!param.containsKey("yukreckn")) {
            Map<String, String> yukreckn = new HashMap<String, String>();
            yukreckn.put("yuko", KubunCommon.YUKRECKN_YUKO.getValue());
            yukreckn.put("muko", KubunCommon.YUKRECKN_MUKO.getValue());
            request.getKubun().put("yukreckn", yukreckn);
        }
    }

    /**
     * gakkozcd区分Keyを設定する。
     * noset.
     *
     * @see KubunHojin
     */
    public static void setParamGakkozcd(final ParamSettable request) {
        // Stores the group directly in param, the map read at the start, and does not call
        // getKubun() a second time.
        Map<String, Map<String, String>> param = request.getKubun();
        if (!param.containsKey("gakkozcd")) {
            Map<String, String> teisukn = new HashMap<String, String>();
            teisukn.put("noset", KubunHojin.TEISUKN_CODENOSET.getValue());
            param.put("gakkozcd", teisukn);
        }
    }

    /**
     * codeKnにcysykiを設定する(未設定の場合のみ)。
     *
     * @see KubunGakno
     */
    public static void setParamCodeKnCysyki(final ParamSettable request) {
        // Same create-or-merge rule as the other codeKn setters, written as an else-if. A null
        // under "codeKn" fails here the same way.
        Map<String, Map<String, String>> param = request.getKubun();
        if (!param.containsKey("codeKn")) {
            Map<String, String> codeKn = new HashMap<String, String>();
            codeKn.put("cysyki", KubunGakno.CODE_CYSYKI.getValue());
            param.put("codeKn", codeKn);
        } else if (!param.get("codeKn").containsKey("cysyki")) {
            param.get("codeKn").put("cysyki", KubunGakno.CODE_CYSYKI.getValue());
        }
    }

    /**
     * mnosyskn区分Keyを設定する。
     * zenmn, itbmn.
     *
     * @see KubunGakno
     */
    public static void setParamMnosyskn(final ParamSettable request) {
        // Adds the mnosyskn group with its two entries, zenmn and itbmn.
        Map<String, Map<String, String>> param = request.getKubun();
        if (!param.containsKey("mnosyskn")) {
            Map<String, String> mnosyskn = new HashMap<String, String>();
            mnosyskn.put("zenmn", KubunGakno.MNOSYSKN_ZENMN.getValue());
            mnosyskn.put("itbmn", KubunGakno.MNOSYSKN_ITBMN.getValue());
            param.put("mnosyskn", mnosyskn);
        }
    }

    /**
     * nnyjkykn区分Keyを設定する。
     * nonyu, minou, cynsi.
     *
     * @see KubunGakno
     */
    private static void setParamNnyjkykn(final ParamSettable request) {
        // Adds the three nnyjkykn entries (nonyu, minou, cynsi) only if the whole group is absent;
        // a partly filled group is not completed.
        Map<String, Map<String, String>> param = request.getKubun();
        if (!param.containsKey("nnyjkykn")) {
            Map<String, String> nnyjkykn = new HashMap<String, String>();
            nnyjkykn.put("nonyu", KubunGakno.NNYJKYKN_NONYU.getValue());
            nnyjkykn.put("minou", KubunGakno.NNYJKYKN_MINOU.getValue());
            nnyjkykn.put("cynsi", KubunGakno.NNYJKYKN_CYNSI.getValue());
            request.getKubun().put("nnyjkykn", nnyjkykn);
        }
    }

    /**
     * nnysyskn区分Keyを設定する。
     * knnou, itbny, kajyo.
     *
     * @see KubunGakno
     */
    private static void setParamNnysyskn(final ParamSettable request) {
        // Adds the three nnysyskn entries, knnou, itbny and kajyo, on the same all-or-nothing
        // rule.
        Map<String, Map<String, String>> param = request.getKubun();
        if (!param.containsKey("nnysyskn")) {
            Map<String, String> nnysyskn = new HashMap<String, String>();
            nnysyskn.put("knnou", KubunGakno.NNYSYSKN_KNNOU.getValue());
            nnysyskn.put("itbny", KubunGakno.NNYSYSKN_ITBNY.getValue());
            nnysyskn.put("kajyo", KubunGakno.NNYSYSKN_KAJYO.getValue());
            request.getKubun().put("nnysyskn", nnysyskn);
        }
    }

    /**
     * cyosyukn区分Keyを設定する。
     * hon, gnm.
     *
     * @see KubunGakno
     */
    public static void setParamCyosyukn(final ParamSettable request) {
        // Adds the two cyosyukn entries, hon and gnm; setCreateHCykmkGenmenbunSQLParamKubun calls
        // it first in its sequence.
        Map<String, Map<String, String>> param = request.getKubun();
        if (!param.containsKey("cyosyukn")) {
            Map<String, String> cyosyukn = new HashMap<String, String>();
            cyosyukn.put("hon", KubunGakno.CYOSYUKN_HON.getValue());
            cyosyukn.put("gnm", KubunGakno.CYOSYUKN_GNM.getValue());
            request.getKubun().put("cyosyukn", cyosyukn);
        }
    }

    /**
     * codeKnにcyptsbを設定する(未設定の場合のみ)。
     *
     * @see KubunGakno
     */
    public static void setParamCodeKnCyptsb(final ParamSettable request) {
        // Merges cyptsb into the codeKn group. The cyptsbcd group from setParamCyptsbcd is a
        // separate top-level key and is not touched.
        Map<String, Map<String, String>> param = request.getKubun();
        if (!param.containsKey("codeKn")) {
            Map<String, String> codeKn = new HashMap<String, String>();
            codeKn.put("cyptsb", KubunGakno.CODE_CYPTSB.getValue());
            param.put("codeKn", codeKn);
        } else if (!param.get("codeKn").containsKey("cyptsb")) {
            param.get("codeKn").put("cyptsb", KubunGakno.CODE_CYPTSB.getValue());
        }
    }

    /**
     * 管理区分Key.
     * yes.
     *
     * @see KubunHojin
     */
    public static void setParamKanrikn(final ParamSettable request) {
        // Adds a group with the single entry yes, taken from KubunHojin and not KubunGakno.
        Map<String, Map<String, String>> param = request.getKubun();
        if (!param.containsKey("kanrikn")) {
            Map<String, String> kanrikn = new HashMap<String, String>();
            kanrikn.put("yes", KubunHojin.KANRIKN_YES.getValue());
            param.put("kanrikn", kanrikn);
        }
    }

    /**
     * serkknkn区分Keyを設定する。
     * ssumi, ksumi.
     *
     * @see KubunGakno
     */
    public static void setParamSerkknkn(final ParamSettable request) {
        // Adds the two serkknkn entries, ssumi and ksumi, both from KubunGakno.
        Map<String, Map<String, String>> param = request.getKubun();
        if (!param.containsKey("serkknkn")) {
            Map<String, String> serkknkn = new HashMap<String, String>();
            serkknkn.put("ssumi", KubunGakno.SERKKNKN_SSUMI.getValue());
            serkknkn.put("ksumi", KubunGakno.SERKKNKN_KSUMI.getValue());
            request.getKubun().put("serkknkn", serkknkn);
        }
    }

    /**
     * cyrksbkn区分Keyを設定する。
     * zaisekijyo, ryusyucd, tktisecd, syosyucd, krtgmncd, stegmncd, ngkgrdcd, ctsgrdcd, cyorencd.
     *
     * @see KubunGakno
     */
    public static void setParamCyrksbkn(final ParamSettable request) {
        // Builds the largest group, with nine entries, all from KubunGakno. A caller-supplied
        // cyrksbkn map with fewer keys stays as it is.
        Map<String, Map<String, String>> param = request.getKubun();
        if (!param.containsKey("cyrksbkn")) {
            Map<String, String> condition = new HashMap<String, String>();
            condition.put("zaisekijyo", KubunGakno.CYRKSBKN_ZAISEKIJYO.getValue());
            condition.put("ryusyucd", KubunGakno.CYRKSBKN_RYUSYUCD.getValue());
            condition.put("tktisecd", KubunGakno.CYRKSBKN_TKTISECD.getValue());
            condition.put("syosyucd", KubunGakno.CYRKSBKN_SYOSYUCD.getValue());
            condition.put("krtgmncd", KubunGakno.CYRKSBKN_KRTGMNCD.getValue());
            condition.put("stegmncd", KubunGakno.CYRKSBKN_STEGMNCD.getValue());
            condition.put("ngkgrdcd", KubunGakno.CYRKSBKN_NGKGRDCD.getValue());
            condition.put("ctsgrdcd", KubunGakno.CYRKSBKN_CTSGRDCD.getValue());
            condition.put("cyorencd", KubunGakno.CYRKSBKN_CYORENCD.getValue());
            request.getKubun().put("cyrksbkn", condition);
        }
    }

    /**
     * kgksbtkn区分Keyを設定する。
     * bse, zog, cyo, syu, mno, hen.
     *
     * @see KubunGakno
     */
    public static void setParamKgksbtkn(final ParamSettable request) {
        // Adds six entries, bse, zog, cyo, syu, mno and hen, under "kgksbtkn".
        Map<String, Map<String, String>> param = request.getKubun();
        if (!param.containsKey("kgksbtkn")) {
            Map<String, String> taisyokn = new HashMap<String, String>();
            taisyokn.put("bse", KubunGakno.KGKSBTKN_BSE.getValue());
            taisyokn.put("zog", KubunGakno.KGKSBTKN_ZOG.getValue());
            taisyokn.put("cyo", KubunGakno.KGKSBTKN_CYO.getValue());
            taisyokn.put("syu", KubunGakno.KGKSBTKN_SYU.getValue());
            taisyokn.put("mno", KubunGakno.KGKSBTKN_MNO.getValue());
            taisyokn.put("hen", KubunGakno.KGKSBTKN_HEN.getValue());
            request.getKubun().put("kgksbtkn", taisyokn);
        }
    }

    /**
     * haksbtkn区分Keyを設定する。
     * bunnf.
     *
     * @see KubunGakno
     */
    public static void setParamHaksbtkn(final ParamSettable request) {
        // Adds a single bunnf entry under "haksbtkn" straight into param.
        Map<String, Map<String, String>> param = request.getKubun();
        if (!param.containsKey("haksbtkn")) {
            Map<String, String> haksbtkn = new HashMap<String, String>();
            haksbtkn.put("bunnf", KubunGakno.HAKSBTKN_BUNNF.getValue());
            param.put("haksbtkn", haksbtkn);
        }
    }

    /**
     * codeKnにjyukyujotaiを設定する(未設定の場合のみ)。
     *
     * @see KubunGakse
     */
    public static void setParamCodeKnJyukyujotai(final ParamSettable request) {
        // This is the only codeKn setter whose value comes from KubunGakse. The create-or-merge
        // rule is the same, so the entry sits beside any KubunGakno codes already in codeKn.
        Map<String, Map<String, String>> param = request.getKubun();
        if (!param.containsKey("codeKn")) {
            Map<String, String> codeKn = new HashMap<String, String>();
            codeKn.put("jyukyujotai", KubunGakse.CODE_JYUKYUJOTAI.getValue());
            param.put("codeKn", codeKn);
        } else if (!param.get("codeKn").containsKey("jyukyujotai")) {
            param.get("codeKn").put("jyukyujotai", KubunGakse.CODE_JYUKYUJOTAI.getValue());
        }
    }

}
