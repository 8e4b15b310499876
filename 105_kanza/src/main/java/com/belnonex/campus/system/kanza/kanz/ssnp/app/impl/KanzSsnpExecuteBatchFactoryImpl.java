/*
 * Builds the print batches for the asset list. The shared department-level base class reads the
 * department entries from the request through getBmnlvlInfoList and calls createBatch for each
 * one. createBatch returns a fresh print batch bound to that entry.
 */
package com.belnonex.campus.system.kanza.kanz.ssnp.app.impl;

import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.hojin.common.print.AbstractBmnlvlExecuteBatchFactory;
import com.belnonex.campus.system.kanza.kanz.ssnp.app.KanzSsnpExecuteBatchFactory;
import com.belnonex.campus.system.kanza.kanz.ssnp.app.KanzSsnpPrintBatch;
import com.belnonex.campus.system.kanza.kanz.ssnp.bean.KanzSsnpRequest;

import java.util.List;

/**
 * 資産一覧表の印刷バッチを部門情報ごとに生成するFactoryです。
 * 部門情報がない場合は部門なしの印刷バッチを1つ生成します。
 */
public class KanzSsnpExecuteBatchFactoryImpl extends AbstractBmnlvlExecuteBatchFactory<KanzSsnpRequest, BmnlvlInfo>
        implements KanzSsnpExecuteBatchFactory {

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Batch> createExecuteBatchList(KanzSsnpRequest request) {
        // Passes false as the flag that the base class forwards to createBatch.
        return createList(request, false);
    }

    @Override
    protected List<BmnlvlInfo> getBmnlvlInfoList(KanzSsnpRequest request) {
        // The department entries come straight from the request, as the screen filled them.
        return request.getBmnlvlInfoList();
    }

    @Override
    protected Batch createBatch(BmnlvlInfo info, boolean jysyk) {
        // A new batch instance is fetched from the service factory for every entry, so no two
        // batches share department info.
        KanzSsnpPrintBatch batch = getApplicationServiceFactory().getServiceObject(KanzSsnpPrintBatch.class);
        batch.setBmnlvlInfo(info);
        return batch;
    }
}
