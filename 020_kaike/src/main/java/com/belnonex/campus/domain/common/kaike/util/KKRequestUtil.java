/*
 * Fills the kubun map of a ParamSettable request with nested string-to-string maps of division
 * codes taken from the KubunHojin and KubunKaike constants. Each setParam method checks one
 * top-level key and, only when that key is absent, builds a new HashMap and stores it, so any
 * value the caller already supplied wins. codeKn is the exception: a missing mokknr entry is also
 * added to an existing codeKn map. The setParam methods each touch a different top-level key, so
 * their order among themselves does not matter. setMoktkiGijitblSQLParamKubun combines the codeKn
 * step with two category lookups done through HJRequestUtil.
 */
package com.belnonex.campus.domain.common.kaike.util;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.hojin.util.HJRequestUtil;
import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.framework.util.KubunCategory;

import java.util.HashMap;
import java.util.Map;

/**
 * リクエストの区分パラメータを設定するユーティリティクラスです。
 */
public final class KKRequestUtil {

    /**
     * Private so the class, which holds only static methods, cannot be instantiated.
     */
    private KKRequestUtil() {
    }

    /**
     * codeKn(mokknr)、MOKKNRKN区分、TEISUKN区分をSQLパラメータの区分に設定します。
     * @param request 区分を設定するrequest
     */
    public static void setMoktkiGijitblSQLParamKubun(ParamSettable request) {

        // Runs before the category calls; an mokknr value already present in codeKn is kept, not
        // overwritten.
        setParamCodeKnMokknr(request);

        // Each category is passed in its own call as a one-element array rather than both in one
        // array.
        HJRequestUtil.setKubunParam(request, new KubunCategory[]{KubunHojinCategory.MOKKNRKN});

        HJRequestUtil.setKubunParam(request, new KubunCategory[]{KubunHojinCategory.TEISUKN});

    }

    /**
     * codeKn区分にmokknrが未設定の場合、設定します。
     * @param request 区分を設定するrequest
     */
    public static void setParamCodeKnMokknr(ParamSettable request) {

        // Two cases: no codeKn key creates a fresh map; an existing codeKn map gets mokknr only if
        // it lacks it. For example, kubun {codeKn: {x: "1"}} ends as codeKn holding both x and
        // mokknr. The raw Map casts in the else branch require the existing codeKn value to be a
        // Map, otherwise a ClassCastException is thrown.
        if (!request.getKubun().containsKey("codeKn")) {
            Map<String, String> codeKn = new HashMap<>();
            codeKn.put("mokknr", KubunHojin.CODE_MOKKNR.getValue());
            request.getKubun().put("codeKn", codeKn);
        } else if (!((Map) request.getKubun().get("codeKn")).containsKey("mokknr")) {
            ((Map) request.getKubun().get("codeKn")).put("mokknr", KubunHojin.CODE_MOKKNR.getValue());
        }

    }

    /**
     * taisykkn区分(借方・貸方)が未設定の場合、設定します。
     * @param request 区分を設定するrequest
     */
    public static void setParamTaisykkn(ParamSettable request) {

        // Unlike codeKn, an existing taisykkn map is left as is even if it lacks kari or kasi.
        if (!request.getKubun().containsKey("taisykkn")) {
            Map<String, String> taisykkn = new HashMap<>();
            taisykkn.put("kari", KubunHojin.TAISYKKN_KARI.getValue());
            taisykkn.put("kasi", KubunHojin.TAISYKKN_KASI.getValue());
            request.getKubun().put("taisykkn", taisykkn);
        }

    }


    /**
     * skmnthkn区分(月次)が未設定の場合、設定します。
     * @param request 区分を設定するrequest
     */
    public static void setParamSkmnthkn(ParamSettable request) {

        // Builds fourteen entries: kszan, then the twelve month keys from apl through mar, then
        // kesan.
        if (!request.getKubun().containsKey("skmnthkn")) {
            Map<String, String> skmnthkn = new HashMap<>();
            skmnthkn.put("kszan", KubunHojin.SKMNTHKN_KSZAN.getValue());
            skmnthkn.put("apl", KubunHojin.SKMNTHKN_APL.getValue());
            skmnthkn.put("may", KubunHojin.SKMNTHKN_MAY.getValue());
            skmnthkn.put("jun", KubunHojin.SKMNTHKN_JUN.getValue());
            skmnthkn.put("jly", KubunHojin.SKMNTHKN_JLY.getValue());
            skmnthkn.put("aug", KubunHojin.SKMNTHKN_AUG.getValue());
            skmnthkn.put("sep", KubunHojin.SKMNTHKN_SEP.getValue());
            skmnthkn.put("oct", KubunHojin.SKMNTHKN_OCT.getValue());
            skmnthkn.put("nov", KubunHojin.SKMNTHKN_NOV.getValue());
            skmnthkn.put("dec", KubunHojin.SKMNTHKN_DEC.getValue());
            skmnthkn.put("jan", KubunHojin.SKMNTHKN_JAN.getValue());
            skmnthkn.put("feb", KubunHojin.SKMNTHKN_FEB.getValue());
            skmnthkn.put("mar", KubunHojin.SKMNTHKN_MAR.getValue());
            skmnthkn.put("kesan", KubunHojin.SKMNTHKN_KESAN.getValue());
            // The whole map is stored under skmnthkn only after all fourteen entries are filled.
            request.getKubun().put("skmnthkn", skmnthkn);
        }

    }

    /**
     * dnpjyokn区分が未設定の場合、設定します。
     * @param request 区分を設定するrequest
     */
    public static void setParamDnpjyokn(ParamSettable request) {

        // Adds three entries, kritrk, insert and jskhne, with values from KubunKaike rather than
        // KubunHojin.
        if (!request.getKubun().containsKey("dnpjyokn")) {
            Map<String, String> dnpjyokn = new HashMap<>();
            dnpjyokn.put("kritrk", KubunKaike.DNPJYOKN_KRITRK.getValue());
            dnpjyokn.put("insert", KubunKaike.DNPJYOKN_INSERT.getValue());
            dnpjyokn.put("jskhne", KubunKaike.DNPJYOKN_JSKHNE.getValue());
            request.getKubun().put("dnpjyokn", dnpjyokn);
        }

    }


    /**
     * naibthkn区分(内部・外部)が未設定の場合、設定します。
     * @param request 区分を設定するrequest
     */
    public static void setParamNaibthkn(ParamSettable request) {

        // Adds the naib and gaib entries only when no naibthkn key exists yet.
        if (!request.getKubun().containsKey("naibthkn")) {
            Map<String, String> naibthkn = new HashMap<>();
            naibthkn.put("naib", KubunKaike.NAIBTHKN_NAIB.getValue());
            naibthkn.put("gaib", KubunKaike.NAIBTHKN_GAIB.getValue());
            request.getKubun().put("naibthkn", naibthkn);
        }

    }

    /**
     * jungakkn区分(純額・総額)が未設定の場合、設定します。
     * @param request 区分を設定するrequest
     */
    public static void setParamJungakkn(ParamSettable request) {

        // Adds jungak and sougak; a caller-supplied jungakkn value of any shape is left untouched.
        if (!request.getKubun().containsKey("jungakkn")) {
            Map<String, String> jungakkn = new HashMap<>();
            jungakkn.put("jungak", KubunKaike.JUNGAKKN_JUNGAK.getValue());
            jungakkn.put("sougak", KubunKaike.JUNGAKKN_SOUGAK.getValue());
            request.getKubun().put("jungakkn", jungakkn);
        }

    }


    /**
     * ktstgnkn区分が未設定の場合、設定します。
     * @param request 区分を設定するrequest
     */
    public static void setParamKtstgnkn(ParamSettable request) {

        // Adds syutok and gnkrui only when no ktstgnkn key exists yet.
        if (!request.getKubun().containsKey("ktstgnkn")) {
            Map<String, String> ktstgnkn = new HashMap<>();
            ktstgnkn.put("syutok", KubunKaike.KTSTGNKN_SYUTOK.getValue());
            ktstgnkn.put("gnkrui", KubunKaike.KTSTGNKN_GNKRUI.getValue());
            request.getKubun().put("ktstgnkn", ktstgnkn);
        }

    }

    /**
     * fzmszgkn区分が未設定の場合、設定します。
     * @param request 区分を設定するrequest
     */
    public static void setParamFzmszgkn(ParamSettable request) {

        // Adds four entries, zouka, gensy, frzou and frgen, all taken from KubunKaike.
        if (!request.getKubun().containsKey("fzmszgkn")) {
            Map<String, String> fzmszgkn = new HashMap<>();
            fzmszgkn.put("zouka", KubunKaike.FZMSZGKN_ZOUKA.getValue());
            fzmszgkn.put("gensy", KubunKaike.FZMSZGKN_GENSY.getValue());
            fzmszgkn.put("frzou", KubunKaike.FZMSZGKN_FRZOU.getValue());
            fzmszgkn.put("frgen", KubunKaike.FZMSZGKN_FRGEN.getValue());
            request.getKubun().put("fzmszgkn", fzmszgkn);
        }

    }

}
