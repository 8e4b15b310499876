/*
 * Fills a request DTO with the values and conditions a per-item authority check needs.
 * setParametersForAuthority writes each named setting, read through getUnprpString from the
 * current user's environment. It then copies the signed-in user's kinounam and yakuwacdList and
 * adds kyosyoid only for two particular names. Last, it sets kubun parameters when the request
 * supports them.
 */
package com.belnonex.campus.system.kanza.common.util;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.hojin.util.HJRequestUtil;
import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * 単項目権限設定用のユーティリティクラスです。
 */
public final class KZKengenUtil {
    /**
     * インスタンス生成はprivateで制限します。
     */
    private KZKengenUtil() {
        //何もしない
    }

    /**
     * 指定されたリクエストオブジェクトのプロパティに、指定された単項目権限設定値をセットし、
     * その他、単項目権限設定値に必要な条件を付加します。
     * <p/><code>
     *  <ul>
     *    <li>単項目権限設定値設定時の単項目権限設定値の設定</li>
     *    <li>単項目権限設定値設定時の条件（kinounam、yakuwacdListの設定）</li>
     *    <li>bsykgskn または ttskgskn が指定された場合の kyosyoid の設定</li>
     *    <li>区分系パラメータの設定</li>
     *  </ul>
     * </code>
     * @param request リクエストオブジェクト
     * @param kgskns 単項目権限設定値の名称一覧
     */
    public static void setParametersForAuthority(Serializable request, String...kgskns) {
        // Each name is used both as the property written on request and as the key looked up in
        // the environment; with no names given the loop does nothing and the later steps still
        // run.
        for (String kgskn : kgskns) {
            // 単項目権限設定値設定時の単項目権限設定値の設定
            PropertyUtil.setProperty(request, kgskn, getUnprpString(kgskn));
        }
        // The current user must be a KikanUser, otherwise this cast throws ClassCastException.
        KikanUser user = (KikanUser) UserManager.get();
        // 単項目権限設定値設定時の条件（kinounamの設定）
        PropertyUtil.setProperty(request, "kinounam", user.getKinounam());

        // 単項目権限設定値設定時の条件（yakuwacdListの設定）
        PropertyUtil.setProperty(request, "yakuwacdList", user.getYakuwacdList());

        // The set serves only the membership test below, so duplicate names change nothing.
        Set<String> set = new HashSet<String>(Arrays.asList(kgskns));
        // 「bsykgskn」または「ttskgskn」が指定された場合のみ kyosyoid を設定
        if (set.contains("bsykgskn") || set.contains("ttskgskn")) {
            PropertyUtil.setProperty(request, "kyosyoid", user.getTaisyId());
        }

        // 区分系パラメータの設定
        if (request instanceof ParamSettable) {
            // Reached only when request is ParamSettable; each of the six categories is passed in
            // its own single-element array and its own call.
            HJRequestUtil.setKubunParam((ParamSettable) request, new KubunCategory[] {KubunCommonCategory.FLAG});
            HJRequestUtil.setKubunParam((ParamSettable) request, new KubunCategory[] {KubunCommonCategory.KINOU});
            HJRequestUtil.setKubunParam((ParamSettable) request, new KubunCategory[] {KubunCommonCategory.OPERATE});
            HJRequestUtil.setKubunParam((ParamSettable) request, new KubunCategory[] {KubunHojinCategory.CODSBTKN});
            HJRequestUtil.setKubunParam((ParamSettable) request, new KubunCategory[] {KubunHojinCategory.SETTEIKN});
            HJRequestUtil.setKubunParam((ParamSettable) request, new KubunCategory[] {KubunHojinCategory.TAISYOKN});
        }
    }

    /**
     * 単項目権限の設定値が文字列として指定された場合に、その単項目権限の設定値を返します。
     * @param prpnam 単項目権限プロパティ名
     * @return 単項目権限設定値
     */
    protected static String getUnprpString(String prpnam) {
        // Reads the setting from the current user's environment under the UNYOU_KANZAI category
        // with prpnam as the key; UserManager.get() is called again for every name.
        return UserManager.get().getEnv().getString(KubunCommon.UNYOU_KANZAI, prpnam);
    }
}
