/*
 * Turns a batch request into a lecture output request of type R. A request already of that type
 * passes through unchanged. Any other request is copied property by property into a new R, then
 * given the academic year and semester from the academic settings and an exam retake class from
 * the environment.
 */
package com.belnonex.campus.system.kyomu.common.util;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.EnvProperties;

import java.io.Serializable;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 学生の条件だけのリクエスト（オフライン実行）から講義の出力条件を作成するユーティリティ。<br>
 * 履修情報一覧表印刷（Jmep）と成績表帳票発行（Sskp）の印刷バッチで共通です。
 */
public final class OffLineKougiRequestUtil {

    /**
     * never call.
     */
    private OffLineKougiRequestUtil() {
    }

    /**
     * 出力条件を取得します。画面からの条件はそのまま、学生の条件だけのリクエストは、学務の運用年度・学期と、
     * 機能環境の追再試区分（tuisaikn）を講義の条件に加えて返します。追再試を使う運用（wsskUseTuisaiFlag）で
     * 追再試区分のない実行は、定期試験の実行です。
     * @param <R> 出力条件の型
     * @param applicationRequest バッチのリクエスト
     * @param type 出力条件のクラス
     * @param env 環境設定
     * @return 出力条件
     */
    public static <R> R getKougiRequest(Serializable applicationRequest, Class<R> type, EnvProperties env) {
        // A screen request is returned as is, with no environment values applied.
        if (type.isInstance(applicationRequest)) {
            return type.cast(applicationRequest);
        }
        R request;
        try {
            // R needs a public no-argument constructor; any failure in creating or copying is
            // rethrown as IllegalArgumentException.
            request = type.newInstance();
            PropertyUtils.copyProperties(request, applicationRequest);
        } catch (Exception e) {
            throw new IllegalArgumentException("出力条件を作成できません", e);
        }
        // Each setting overwrites the copied value only when its key exists in the environment.
        if (env.hasKey(KubunCommon.UNYOU_GAKUMU, "risyunen")) {
            PropertyUtil.setProperty(request, "risyunen", env.getInteger(KubunCommon.UNYOU_GAKUMU, "risyunen"));
        }
        if (env.hasKey(KubunCommon.UNYOU_GAKUMU, "semekikn")) {
            PropertyUtil.setProperty(request, "semekikn", env.getString(KubunCommon.UNYOU_GAKUMU, "semekikn"));
        }
        if (env.hasKey(KubunCommon.UNYOU_KINOU, "tuisaikn")) {
            PropertyUtil.setProperty(request, "tuisaikn", env.getString(KubunCommon.UNYOU_KINOU, "tuisaikn"));
        } else if (KubunCommon.FLAG_ON.valueEquals(env.getString(KubunCommon.UNYOU_GAKUMUWEB, "wsskUseTuisaiFlag",
                KubunCommon.FLAG_OFF.getValue()))) {
            PropertyUtil.setProperty(request, "tuisaikn", KubunKyomu.TSUISAISI_TEIKI.getValue());
        }
        return request;
    }
}
