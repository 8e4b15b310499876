/*
 * Builds the print batches for the budget breakdown output from the request's page-break
 * department entries. The two overridden hooks give the base class's createList its entries and
 * one batch per entry. Each batch is bound to its entry, which may be null.
 */
package com.belnonex.campus.system.kaike.yosn.ysup.app.impl;

import com.belnonex.campus.domain.entity.HBmnlv;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.hojin.common.print.AbstractBmnlvlExecuteBatchFactory;
import com.belnonex.campus.system.kaike.yosn.ysup.app.YosnYsupExecuteBatchFactory;
import com.belnonex.campus.system.kaike.yosn.ysup.app.YosnYsupPrintBatch;
import com.belnonex.campus.system.kaike.yosn.ysup.bean.YosnYsupRequest;

import java.util.List;

/**
 * 予算内訳表の印刷バッチを改頁部門ごとに生成するFactoryです。
 * 改頁部門がない場合（会社単位）は部門なしの印刷バッチを1つ生成します。
 */
public class YosnYsupExecuteBatchFactoryImpl extends AbstractBmnlvlExecuteBatchFactory<YosnYsupRequest, HBmnlv>
        implements YosnYsupExecuteBatchFactory {

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Batch> createExecuteBatchList(YosnYsupRequest request) {
        // false is passed as createList's second argument; createBatch below does not read its own
        // boolean parameter.
        return createList(request, false);
    }

    @Override
    protected List<HBmnlv> getBmnlvlInfoList(YosnYsupRequest request) {
        // The department entries come from the request, so the caller fills the break list before
        // printing.
        return request.getBumonBreakList();
    }

    @Override
    protected Batch createBatch(HBmnlv hbmnlv, boolean jysyk) {
        // The batch is obtained from the application service factory rather than built with new.
        YosnYsupPrintBatch batch = getApplicationServiceFactory().getServiceObject(YosnYsupPrintBatch.class);
        // A null entry is allowed: the batch's execute treats it as a run with no department
        // filter and a blank department name.
        batch.setHBmnlv(hbmnlv);
        return batch;
    }
}
