package com.belnonex.campus.system.kyomu.common.sskp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.system.kyomu.common.sskp.app.SskpPrintBatch;
import com.belnonex.campus.system.kyomu.sisk.sskp.app.impl.SiskSskpPrintBatchImpl;
import com.belnonex.campus.system.kyomu.sisk.sskp.bean.SiskSskpRequest;

import java.io.Serializable;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 成績表帳票発行（試験結果一覧表）印刷バッチ実装クラス。<br>
 * 成績登録確認表（{@link SiskSskpPrintBatchImpl}）と同じ行を出力します。学生の条件だけのリクエスト（オフライン実行）の場合は、
 * 学務の運用年度・学期と、機能環境の追再試区分（tuisaikn）の講義を対象にします。
 */
public class SskpPrintBatchImpl extends SiskSskpPrintBatchImpl implements SskpPrintBatch {

    /**
     * 出力条件を取得します。画面からの条件はそのまま、学生の条件だけのリクエストは講義の条件を加えて返します。
     * @return 出力条件
     */
    @Override
    protected SiskSskpRequest getRequest() {
        Serializable applicationRequest = getBatchRequest().getApplicationRequest();
        if (applicationRequest instanceof SiskSskpRequest) {
            return (SiskSskpRequest) applicationRequest;
        }
        SiskSskpRequest request = new SiskSskpRequest();
        try {
            PropertyUtils.copyProperties(request, applicationRequest);
        } catch (Exception e) {
            throw new IllegalArgumentException("出力条件を作成できません", e);
        }
        EnvProperties env = getEnv();
        if (env.hasKey(KubunCommon.UNYOU_GAKUMU, "risyunen")) {
            request.setRisyunen(env.getInteger(KubunCommon.UNYOU_GAKUMU, "risyunen"));
        }
        if (env.hasKey(KubunCommon.UNYOU_GAKUMU, "semekikn")) {
            request.setSemekikn(env.getString(KubunCommon.UNYOU_GAKUMU, "semekikn"));
        }
        if (env.hasKey(KubunCommon.UNYOU_KINOU, "tuisaikn")) {
            request.setTuisaikn(env.getString(KubunCommon.UNYOU_KINOU, "tuisaikn"));
        }
        return request;
    }
}
