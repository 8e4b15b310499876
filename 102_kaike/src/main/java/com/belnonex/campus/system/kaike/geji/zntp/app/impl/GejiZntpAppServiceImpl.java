/*
 * Print service for the balance report. It binds the generic print service to GejiZntpPrintBatch
 * with KaikKsnComRequest as the condition type and reports the accounting operation category. The
 * empty setPagingCount override means no paging count is set on the request.
 */
package com.belnonex.campus.system.kaike.geji.zntp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kaike.common.bean.KaikKsnComRequest;
import com.belnonex.campus.system.kaike.geji.zntp.app.GejiZntpAppService;
import com.belnonex.campus.system.kaike.geji.zntp.app.GejiZntpPrintBatch;

/**
 * 残高表の出力サービスです。
 */
public class GejiZntpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<KaikKsnComRequest, GejiZntpPrintBatch>
        implements GejiZntpAppService {

    /**
     * コンストラクタ。
     */
    public GejiZntpAppServiceImpl() {
        // Only the batch type is passed; unlike the monthly trend service, no dialog-title key is
        // given.
        super(GejiZntpPrintBatch.class);
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(KaikKsnComRequest request) {
    }

    @Override
    public Kubun getUnyouKubun() {
        // Same category as the monthly trend service.
        return KubunCommon.UNYOU_KAIKEI;
    }
}
