/*
 * Print service that hands the batch type RyohSeipPrintBatch to the generic print-batch base class
 * and reports UNYOU_YOSANSHIKKOU as its operation kubun.
 */
package com.belnonex.campus.system.ysnsk.ryoh.seip.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.ysnsk.ryoh.seip.app.RyohSeipAppService;
import com.belnonex.campus.system.ysnsk.ryoh.seip.app.RyohSeipPrintBatch;
import com.belnonex.campus.system.ysnsk.ryoh.seip.bean.RyohSeipRequest;

/**
 * 電子精算書の出力サービスです。
 */
public class RyohSeipAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<RyohSeipRequest, RyohSeipPrintBatch>
        implements RyohSeipAppService {

    /**
     * コンストラクタ。
     */
    public RyohSeipAppServiceImpl() {
        super(RyohSeipPrintBatch.class);
    }

    /**
     * Returns the same operation kubun as the RyohRyip and RyohRymp print services in this module.
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_YOSANSHIKKOU;
    }
}
