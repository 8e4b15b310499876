/*
 * Builds the 減価償却額推移表 print batches through the inherited createList. createExecuteBatchList
 * passes false and createExecuteBatch2List passes true. getBmnlvlInfoList supplies the request's
 * 部門情報, and createBatch makes either a plain batch or a 除却償却額 batch for one entry. Each batch gets
 * its own BmnlvlInfo, which narrows its request and sets its printed name.
 */
package com.belnonex.campus.system.kanza.kanz.gsup.app.impl;

import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.hojin.common.print.AbstractBmnlvlExecuteBatchFactory;
import com.belnonex.campus.system.kanza.kanz.gsup.app.KanzGsupExecuteBatchFactory;
import com.belnonex.campus.system.kanza.kanz.gsup.app.KanzGsupPrintBatch;
import com.belnonex.campus.system.kanza.kanz.gsup.app.KanzGsupPrintBatchJysyk;
import com.belnonex.campus.system.kanza.kanz.gsup.bean.KanzGsupRequest;

import java.util.List;

/**
 * 減価償却額推移表の印刷バッチを部門情報ごとに生成するFactoryです。
 * 部門情報がない場合は部門なしの印刷バッチを1つ生成します。
 * 除却償却額を表示する場合は除却償却額付きの印刷バッチです。
 */
public class KanzGsupExecuteBatchFactoryImpl extends AbstractBmnlvlExecuteBatchFactory<KanzGsupRequest, BmnlvlInfo>
        implements KanzGsupExecuteBatchFactory {

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Batch> createExecuteBatchList(KanzGsupRequest request) {
        // false makes every batch a KanzGsupPrintBatch.
        return createList(request, false);
    }

    /**
     * 除却償却額付きの印刷バッチを部門情報ごとに生成します。
     * {@inheritDoc}
     */
    @Override
    public List<Batch> createExecuteBatch2List(KanzGsupRequest request) {
        // true makes every batch a KanzGsupPrintBatchJysyk, which adds a 除却償却額 cell per year.
        return createList(request, true);
    }

    @Override
    protected List<BmnlvlInfo> getBmnlvlInfoList(KanzGsupRequest request) {
        // Used as given from the request.
        return request.getBmnlvlInfoList();
    }

    @Override
    protected Batch createBatch(BmnlvlInfo info, boolean jysyk) {
        if (jysyk) {
            // The Jysyk type only changes the isJysyk hook, so it is set up in the same way as the
            // plain batch.
            KanzGsupPrintBatchJysyk batch = getApplicationServiceFactory().getServiceObject(KanzGsupPrintBatchJysyk.class);
            batch.setBmnlvlInfo(info);
            return batch;
        }
        KanzGsupPrintBatch batch = getApplicationServiceFactory().getServiceObject(KanzGsupPrintBatch.class);
        // A null info means the batch covers all departments and prints an empty department name.
        batch.setBmnlvlInfo(info);
        return batch;
    }
}
