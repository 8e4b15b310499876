/*
 * Reuses the SiskSskpPrintBatchImpl output and replaces only getRequest, converting the batch's
 * application request through OffLineKougiRequestUtil.
 */
package com.belnonex.campus.system.kyomu.common.sskp.app.impl;

import com.belnonex.campus.system.kyomu.common.sskp.app.SskpPrintBatch;
import com.belnonex.campus.system.kyomu.common.util.OffLineKougiRequestUtil;
import com.belnonex.campus.system.kyomu.sisk.sskp.app.impl.SiskSskpPrintBatchImpl;
import com.belnonex.campus.system.kyomu.sisk.sskp.bean.SiskSskpRequest;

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
        // A SiskSskpRequest passes through as is; any other request becomes a new SiskSskpRequest,
        // with the environment's risyunen, semekikn and tuisaikn set where present.
        return OffLineKougiRequestUtil.getKougiRequest(getBatchRequest().getApplicationRequest(),
                SiskSskpRequest.class, getEnv());
    }
}
