/*
 * Ties the budget ledger request type to SkkoShbpPrintBatch, reports the budget-execution
 * operation kubun and leaves paging unset.
 */
package com.belnonex.campus.system.ysnsk.skko.shbp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.ysnsk.common.bean.FindSkkoMeisaiRequest;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.ysnsk.skko.shbp.app.SkkoShbpAppService;
import com.belnonex.campus.system.ysnsk.skko.shbp.app.SkkoShbpPrintBatch;

/**
 * 予算差引簿の出力サービスです。
 */
public class SkkoShbpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<FindSkkoMeisaiRequest, SkkoShbpPrintBatch>
        implements SkkoShbpAppService {

    /**
     * コンストラクタ。
     */
    public SkkoShbpAppServiceImpl() {
        super(SkkoShbpPrintBatch.class);
    }

    @Override
    public Kubun getUnyouKubun() {
        // Returns the same operation kubun as SkkoShmbAppServiceImpl, so both budget-execution
        // outputs are classified alike.
        return KubunCommon.UNYOU_YOSANSHIKKOU;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(FindSkkoMeisaiRequest request) {
    }
}
