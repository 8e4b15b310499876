/*
 * Print service for order forms. It ties the generic print batch service to BupnTmnpPrintBatch,
 * reports the budget execution operation category, and leaves paging unset so that every matching
 * row is printed in one run.
 */
package com.belnonex.campus.system.ysnsk.bupn.tmnp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.ysnsk.bupn.tmnp.app.BupnTmnpAppService;
import com.belnonex.campus.system.ysnsk.bupn.tmnp.app.BupnTmnpPrintBatch;
import com.belnonex.campus.system.ysnsk.bupn.tmnp.bean.BupnTmnpRequest;

/**
 * 注文書の出力サービスです。
 */
public class BupnTmnpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<BupnTmnpRequest, BupnTmnpPrintBatch>
        implements BupnTmnpAppService {

    /**
     * コンストラクタ。
     */
    public BupnTmnpAppServiceImpl() {
        // Tells the generic base class which batch type performs the print.
        super(BupnTmnpPrintBatch.class);
    }

    @Override
    public Kubun getUnyouKubun() {
        // The operation category given to the generic print service is the budget execution
        // category.
        return KubunCommon.UNYOU_YOSANSHIKKOU;
    }

    /**
     * 書類群順（A をすべて、次に B、C）は全明細を一度に並べるため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(BupnTmnpRequest request) {
    }
}
