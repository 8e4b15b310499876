/*
 * Sets up the print-batch service for the trial balance output. The constructor passes the batch
 * interface type to the generic base class, paging setup is turned into a no-op, and the operation
 * category it reports is the accounting one.
 */
package com.belnonex.campus.system.kaike.geji.gzsp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kaike.geji.gzsp.app.GejiGzspAppService;
import com.belnonex.campus.system.kaike.geji.gzsp.app.GejiGzspPrintBatch;
import com.belnonex.campus.system.kaike.geji.gzsp.bean.GejiGzspRequest;

/**
 * 合計残高試算表の出力サービスです。
 */
public class GejiGzspAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<GejiGzspRequest, GejiGzspPrintBatch>
        implements GejiGzspAppService {

    /**
     * コンストラクタ。
     */
    public GejiGzspAppServiceImpl() {
        // The batch is identified by its interface class, and the base class is generic over both
        // the request type and this batch type.
        super(GejiGzspPrintBatch.class);
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(GejiGzspRequest request) {
    }

    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_KAIKEI;
    }
}
