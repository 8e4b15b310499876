/*
 * Launches the voucher attachment sheet print through the generic print batch service, which
 * receives the RyohSyopPrintBatch interface in the constructor; getUnyouKubun reports the budget
 * execution operation division.
 */
package com.belnonex.campus.system.ysnsk.ryoh.syop.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.ysnsk.ryoh.syop.app.RyohSyopAppService;
import com.belnonex.campus.system.ysnsk.ryoh.syop.app.RyohSyopPrintBatch;
import com.belnonex.campus.system.ysnsk.ryoh.syop.bean.RyohSyopRequest;

/**
 * 証票添付用紙の出力サービスです。
 */
public class RyohSyopAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<RyohSyopRequest, RyohSyopPrintBatch>
        implements RyohSyopAppService {

    /**
     * コンストラクタ。
     */
    public RyohSyopAppServiceImpl() {
        // The interface class passed to the base names the batch type it runs.
        super(RyohSyopPrintBatch.class);
    }

    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_YOSANSHIKKOU;
    }
}
