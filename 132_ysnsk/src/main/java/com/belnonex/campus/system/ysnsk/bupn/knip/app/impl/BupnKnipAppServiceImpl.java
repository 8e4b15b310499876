/*
 * Service that prints the purchase inquiry list. It builds on the generic print batch service and
 * gives it the BupnKnipPrintBatch type to run.
 */
package com.belnonex.campus.system.ysnsk.bupn.knip.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.ysnsk.bupn.knip.app.BupnKnipAppService;
import com.belnonex.campus.system.ysnsk.bupn.knip.app.BupnKnipPrintBatch;
import com.belnonex.campus.system.ysnsk.bupn.knip.bean.BupnKnipRequest;

/**
 * 物品購入伺い一覧表の出力サービスです。
 */
public class BupnKnipAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<BupnKnipRequest, BupnKnipPrintBatch>
        implements BupnKnipAppService {

    /**
     * コンストラクタ。
     */
    public BupnKnipAppServiceImpl() {
        // Tells the generic service which batch interface to run for a BupnKnipRequest.
        super(BupnKnipPrintBatch.class);
    }

    @Override
    public Kubun getUnyouKubun() {
        // Returns KubunCommon.UNYOU_YOSANSHIKKOU as the operation kubun of this service.
        return KubunCommon.UNYOU_YOSANSHIKKOU;
    }
}
