/*
 * Fills the kubun map of a request parameter with nested maps of code values that the SQL reads.
 * Each nested map is built from enum constants under short keys. Values the caller has already set
 * are kept: entries are added only when missing. Some methods fill their maps here, and others
 * hand category arrays to HJRequestUtil.setKubunParam.
 */
package com.belnonex.campus.domain.common.ysnsk.util;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.hojin.util.HJRequestUtil;
import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnskCategory;
import com.belnonex.campus.framework.util.KubunCategory;

import java.util.HashMap;
import java.util.Map;

public final class YSRequestUtil {

    /**
     * ユーティリティクラスのためインスタンス化不可
     */
    private YSRequestUtil() {

    }

    /**
     * リクエストのデータ区分に予算権限(編成か執行か)が存在する場合、何もしない
     * 無い場合、デフォルト値をセットする
     */
    public static void setParamYosnkgkn(final ParamSettable param) {
        // Only the outer key is checked, so an existing "yosnkgkn" map that lacks "hensei" or
        // "shikko" is left as it is.
        if (!param.getKubun().containsKey("yosnkgkn")) {
            Map<String, String> paramMap = new HashMap<>();
            paramMap.put("hensei", KubunYsnsk.YOSANKENGEN_HENSEI.getValue());
            paramMap.put("shikko", KubunYsnsk.YOSANKENGEN_SHIKKO.getValue());
            param.getKubun().put("yosnkgkn", paramMap);
        }
    }



    /**
     * リクエストのデータ区分にフラグ(ON/OFF)が存在しない場合、セットする
     */
    public static void setParamFlag(final ParamSettable param) {
        // This follows the same add-if-absent rule as the other setters, with "on" and "off" as
        // the keys of the new map.
        if (!param.getKubun().containsKey("flag")) {
            Map<String, String> paramMap = new HashMap<>();
            paramMap.put("on", KubunCommon.FLAG_ON.getValue());
            paramMap.put("off", KubunCommon.FLAG_OFF.getValue());
            param.getKubun().put("flag", paramMap);

        }
    }

    /**
     * リクエストのデータ区分に貸借区分(借方・貸方)がセットされて無い場合、デフォルト値をセットする
     */
    public static void setParamTaisykkn(final ParamSettable param) {
        if (!param.getKubun().containsKey("taisykkn")) {
            Map<String, String> paramMap = new HashMap<>();
            paramMap.put("kari", KubunHojin.TAISYKKN_KARI.getValue());
            paramMap.put("kasi", KubunHojin.TAISYKKN_KASI.getValue());
            param.getKubun().put("taisykkn", paramMap);
        }
    }

    /**
     * SQLで使うデータ区分(目的管理コード、目的管理区分、定数区分)をセットする
     */
    public static void setMoktkiGijitblSQLParamKubun(final ParamSettable param) {
        // The code map is filled here first, then each category is passed in its own call, in this
        // order.
        setParamCodeKnMokknr(param);
        HJRequestUtil.setKubunParam(param, new KubunCategory[]{KubunHojinCategory.MOKKNRKN});
        HJRequestUtil.setKubunParam(param, new KubunCategory[]{KubunHojinCategory.TEISUKN});
    }

    /**
     * データ区分に目的管理のコードが未設定の場合、設定する
     */
    @SuppressWarnings("unchecked")
    public static void setParamCodeKnMokknr(final ParamSettable param) {
        // If there is no "codeKn", a new map holding only "mokknr" is stored. If "codeKn" exists
        // without "mokknr", the entry is added to that map and its other entries stay. Both casts
        // assume the stored value is a Map<String, String>; any other type throws
        // ClassCastException.
        if (!param.getKubun().containsKey("codeKn")) {
            Map<String, String> paramMap = new HashMap<>();
            paramMap.put("mokknr", KubunHojin.CODE_MOKKNR.getValue());
            param.getKubun().put("codeKn", paramMap);
        } else if (!((Map<String, String>) param.getKubun().get("codeKn")).containsKey("mokknr")) {
            ((Map<String, String>) param.getKubun().get("codeKn")).put("mokknr", KubunHojin.CODE_MOKKNR.getValue());
        }
    }

    /**
     * SQLで使うデータ区分(定数区分、対象、フラグ、コード)をセットする
     */
    public static void setMkykgConSQLParamKubun(final ParamSettable param) {
        // All four categories go to the helper in a single array.
        HJRequestUtil.setKubunParam(param,
                new KubunCategory[]{KubunHojinCategory.TEISUKN,
                KubunCommonCategory.TAISYOU,
                KubunCommonCategory.FLAG,
                KubunCommonCategory.CODE});
    }

    /**
     * SQLで使うデータ区分(操作、機能変更)をセットする
     */
    public static void setYwbsyConSQLParamKubun(final ParamSettable param) {
        // The operation and function-change categories go together in one array.
        HJRequestUtil.setKubunParam(param,
                new KubunCategory[]{KubunCommonCategory.OPERATE,
                KubunYsnskCategory.KINOUCHANGE});
    }

}
