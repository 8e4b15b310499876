/*
 * Builds the batches for the ledger/other list print from the request's department info.
 * getBmnlvlInfoList supplies the entries to the parent's createList, and createBatch turns one
 * entry into a print batch. createExecuteBatchList is the only entry point used by the application
 * service.
 */
package com.belnonex.campus.system.kanza.kanz.kmsp.app.impl;

import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.hojin.common.print.AbstractBmnlvlExecuteBatchFactory;
import com.belnonex.campus.system.kanza.kanz.kmsp.app.KanzKmspExecuteBatchFactory;
import com.belnonex.campus.system.kanza.kanz.kmsp.app.KanzKmspPrintBatch;
import com.belnonex.campus.system.kanza.kanz.kmsp.bean.KanzKmspRequest;

import java.util.List;

/**
 * 帳簿・簿冊 その他一覧の印刷バッチを部門情報ごとに生成するFactoryです。
 * 部門情報がない場合は部門なしの印刷バッチを1つ生成します。
 */
public class KanzKmspExecuteBatchFactoryImpl extends AbstractBmnlvlExecuteBatchFactory<KanzKmspRequest, BmnlvlInfo>
        implements KanzKmspExecuteBatchFactory {

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Batch> createExecuteBatchList(KanzKmspRequest request) {
        // Passes false as the second argument to createList.
        return createList(request, false);
    }

    @Override
    protected List<BmnlvlInfo> getBmnlvlInfoList(KanzKmspRequest request) {
        return request.getBmnlvlInfoList();
    }

    @Override
    protected Batch createBatch(BmnlvlInfo info, boolean jysyk) {
        // Gets the batch from the service factory and sets the department info on it before
        // returning it.
        KanzKmspPrintBatch batch = getApplicationServiceFactory().getServiceObject(KanzKmspPrintBatch.class);
        batch.setBmnlvlInfo(info);
        return batch;
    }
}
