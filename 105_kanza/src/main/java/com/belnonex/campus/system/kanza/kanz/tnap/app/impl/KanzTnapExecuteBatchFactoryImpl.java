/*
 * Gives the base class the request's bmnlvl info list and a way to build one KanzTnapPrintBatch
 * for a given entry. createList in the base class drives the iteration.
 */
package com.belnonex.campus.system.kanza.kanz.tnap.app.impl;

import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.hojin.common.print.AbstractBmnlvlExecuteBatchFactory;
import com.belnonex.campus.system.kanza.kanz.tnap.app.KanzTnapExecuteBatchFactory;
import com.belnonex.campus.system.kanza.kanz.tnap.app.KanzTnapPrintBatch;
import com.belnonex.campus.system.kanza.kanz.tnap.bean.KanzTnapRequest;

import java.util.List;

/**
 * 棚卸表の印刷バッチを部門情報ごとに生成するFactoryです。
 * 部門情報がない場合は部門なしの印刷バッチを1つ生成します。
 */
public class KanzTnapExecuteBatchFactoryImpl extends AbstractBmnlvlExecuteBatchFactory<KanzTnapRequest, BmnlvlInfo>
        implements KanzTnapExecuteBatchFactory {

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Batch> createExecuteBatchList(KanzTnapRequest request) {
        // false is passed through as jysyk, which createBatch here does not read.
        return createList(request, false);
    }

    @Override
    protected List<BmnlvlInfo> getBmnlvlInfoList(KanzTnapRequest request) {
        return request.getBmnlvlInfoList();
    }

    @Override
    protected Batch createBatch(BmnlvlInfo info, boolean jysyk) {
        // Each batch is fetched from the service factory and given the entry it was built for.
        KanzTnapPrintBatch batch = getApplicationServiceFactory().getServiceObject(KanzTnapPrintBatch.class);
        batch.setBmnlvlInfo(info);
        return batch;
    }
}
