/*
 * Builds the 減価償却明細表 print batches through the inherited createList. The two public methods differ
 * only in the boolean they pass: false gives plain batches and true gives 除却償却額 batches.
 * getBmnlvlInfoList supplies the request's 部門情報 list, and createBatch turns one entry plus the
 * flag into a batch. Each batch keeps its own BmnlvlInfo, which later narrows that batch's request
 * to its departments.
 */
package com.belnonex.campus.system.kanza.kanz.gmsp.app.impl;

import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.hojin.common.print.AbstractBmnlvlExecuteBatchFactory;
import com.belnonex.campus.system.kanza.kanz.gmsp.app.KanzGmspExecuteBatchFactory;
import com.belnonex.campus.system.kanza.kanz.gmsp.app.KanzGmspPrintBatch;
import com.belnonex.campus.system.kanza.kanz.gmsp.app.KanzGmspPrintBatchJysyk;
import com.belnonex.campus.system.kanza.kanz.gmsp.bean.KanzGmspRequest;

import java.util.List;

/**
 * 減価償却明細表の印刷バッチを部門情報ごとに生成するFactoryです。
 * 部門情報がない場合は部門なしの印刷バッチを1つ生成します。
 * 除却償却額を表示する場合は除却償却額付きの印刷バッチです。
 */
public class KanzGmspExecuteBatchFactoryImpl extends AbstractBmnlvlExecuteBatchFactory<KanzGmspRequest, BmnlvlInfo>
        implements KanzGmspExecuteBatchFactory {

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Batch> createExecuteBatchList(KanzGmspRequest request) {
        // false means createBatch receives jysyk=false, so every batch is a KanzGmspPrintBatch.
        return createList(request, false);
    }

    /**
     * 除却償却額付きの印刷バッチを部門情報ごとに生成します。
     * {@inheritDoc}
     */
    @Override
    public List<Batch> createExecuteBatch2List(KanzGmspRequest request) {
        // true means createBatch receives jysyk=true, so every batch is a KanzGmspPrintBatchJysyk.
        return createList(request, true);
    }

    @Override
    protected List<BmnlvlInfo> getBmnlvlInfoList(KanzGmspRequest request) {
        // Reads the list straight from the request; this class does not filter or copy it.
        return request.getBmnlvlInfoList();
    }

    @Override
    protected Batch createBatch(BmnlvlInfo info, boolean jysyk) {
        // The Jysyk type is a subclass that only turns on the extra column, so both branches set
        // up the batch in the same way.
        if (jysyk) {
            KanzGmspPrintBatchJysyk batch = getApplicationServiceFactory().getServiceObject(KanzGmspPrintBatchJysyk.class);
            // Must be set before the batch runs, because getRequest reads it. A null info leaves
            // bumoncdList null, which means all departments.
            batch.setBmnlvlInfo(info);
            return batch;
        }
        KanzGmspPrintBatch batch = getApplicationServiceFactory().getServiceObject(KanzGmspPrintBatch.class);
        batch.setBmnlvlInfo(info);
        return batch;
    }
}
