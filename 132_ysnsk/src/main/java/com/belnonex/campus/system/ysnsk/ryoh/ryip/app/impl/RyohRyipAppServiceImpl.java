/*
 * Print service that hands the batch type RyohRyipPrintBatch to the generic print-batch base class
 * and reports UNYOU_YOSANSHIKKOU as its operation kubun.
 */
package com.belnonex.campus.system.ysnsk.ryoh.ryip.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.ysnsk.ryoh.ryip.app.RyohRyipAppService;
import com.belnonex.campus.system.ysnsk.ryoh.ryip.app.RyohRyipPrintBatch;
import com.belnonex.campus.system.ysnsk.ryoh.ryip.bean.RyohRyipRequest;

/**
 * 旅費申請一覧表の出力サービスです。
 */
public class RyohRyipAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<RyohRyipRequest, RyohRyipPrintBatch>
        implements RyohRyipAppService {

    /**
     * コンストラクタ。
     */
    public RyohRyipAppServiceImpl() {
        super(RyohRyipPrintBatch.class);
    }

    /**
     * Returns the same operation kubun as the RyohRymp and RyohSeip print services in this module.
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_YOSANSHIKKOU;
    }
}
