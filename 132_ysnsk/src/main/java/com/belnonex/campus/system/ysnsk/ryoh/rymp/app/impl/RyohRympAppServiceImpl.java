/*
 * Print service that hands the batch type RyohRympPrintBatch to the generic print-batch base class
 * and reports UNYOU_YOSANSHIKKOU as its operation kubun.
 */
package com.belnonex.campus.system.ysnsk.ryoh.rymp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.ysnsk.ryoh.rymp.app.RyohRympAppService;
import com.belnonex.campus.system.ysnsk.ryoh.rymp.app.RyohRympPrintBatch;
import com.belnonex.campus.system.ysnsk.ryoh.rymp.bean.RyohRympRequest;

/**
 * 旅費明細書の出力サービスです。
 */
public class RyohRympAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<RyohRympRequest, RyohRympPrintBatch>
        implements RyohRympAppService {

    /**
     * コンストラクタ。
     */
    public RyohRympAppServiceImpl() {
        super(RyohRympPrintBatch.class);
    }

    /**
     * Returns the same operation kubun as the RyohRyip and RyohSeip print services in this module.
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_YOSANSHIKKOU;
    }
}
