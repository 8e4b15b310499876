/*
 * Service that prints the purchase inquiry detail statement. It builds on the generic print batch
 * service and is set up with the BupnKnmpPrintBatch type.
 */
package com.belnonex.campus.system.ysnsk.bupn.knmp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.ysnsk.bupn.knmp.app.BupnKnmpAppService;
import com.belnonex.campus.system.ysnsk.bupn.knmp.app.BupnKnmpPrintBatch;
import com.belnonex.campus.system.ysnsk.bupn.knmp.bean.BupnKnmpRequest;

/**
 * 購入伺い明細書の出力サービスです。
 */
public class BupnKnmpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<BupnKnmpRequest, BupnKnmpPrintBatch>
        implements BupnKnmpAppService {

    /**
     * コンストラクタ。
     */
    public BupnKnmpAppServiceImpl() {
        // Binds BupnKnmpRequest to the BupnKnmpPrintBatch interface that the generic service runs.
        super(BupnKnmpPrintBatch.class);
    }

    @Override
    public Kubun getUnyouKubun() {
        // Uses the same operation kubun as the list print service.
        return KubunCommon.UNYOU_YOSANSHIKKOU;
    }
}
