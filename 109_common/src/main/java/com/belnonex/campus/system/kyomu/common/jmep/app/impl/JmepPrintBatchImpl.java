/*
 * Reuses the RisyJmepPrintBatchImpl output and replaces only how the request is obtained,
 * converting the batch's application request through OffLineKougiRequestUtil.
 */
package com.belnonex.campus.system.kyomu.common.jmep.app.impl;

import com.belnonex.campus.system.kyomu.common.jmep.app.JmepPrintBatch;
import com.belnonex.campus.system.kyomu.common.util.OffLineKougiRequestUtil;
import com.belnonex.campus.system.kyomu.risy.jmep.app.impl.RisyJmepPrintBatchImpl;
import com.belnonex.campus.system.kyomu.risy.jmep.bean.RisyJmepKougiRequest;

/**
 * 履修情報一覧表印刷バッチ実装クラス。<br>
 * 履修者名簿（{@link RisyJmepPrintBatchImpl}）と同じ行を出力します。学生の条件だけのリクエスト（オフライン実行）の場合は、
 * 学務の運用年度・学期と、機能環境の追再試区分（tuisaikn）の講義を対象にします。
 */
public class JmepPrintBatchImpl extends RisyJmepPrintBatchImpl implements JmepPrintBatch {

    /**
     * 出力条件を取得します。画面からの条件はそのまま、学生の条件だけのリクエストは講義の条件を加えて返します。
     * @return 出力条件
     */
    @Override
    protected RisyJmepKougiRequest getRequest() {
        // A RisyJmepKougiRequest is returned as is; any other request is copied into a new one,
        // with the environment's risyunen, semekikn and tuisaikn set where present.
        return OffLineKougiRequestUtil.getKougiRequest(getBatchRequest().getApplicationRequest(),
                RisyJmepKougiRequest.class, getEnv());
    }
}
