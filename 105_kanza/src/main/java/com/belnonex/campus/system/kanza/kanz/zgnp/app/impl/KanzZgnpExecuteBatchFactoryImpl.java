/*
 * Gives the base class the request's bmnlvl info list and a way to build one KanzZgnpPrintBatch
 * for a given entry. createList in the base class drives the iteration.
 */
package com.belnonex.campus.system.kanza.kanz.zgnp.app.impl;

import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.hojin.common.print.AbstractBmnlvlExecuteBatchFactory;
import com.belnonex.campus.system.kanza.kanz.zgnp.app.KanzZgnpExecuteBatchFactory;
import com.belnonex.campus.system.kanza.kanz.zgnp.app.KanzZgnpPrintBatch;
import com.belnonex.campus.system.kanza.kanz.zgnp.bean.KanzZgnpRequest;

import java.util.List;

/**
 * 資産増減明細表の印刷バッチを部門情報ごとに生成するFactoryです。
 * 部門情報がない場合は部門なしの印刷バッチを1つ生成します。
 */
public class KanzZgnpExecuteBatchFactoryImpl extends AbstractBmnlvlExecuteBatchFactory<KanzZgnpRequest, BmnlvlInfo>
        implements KanzZgnpExecuteBatchFactory {

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Batch> createExecuteBatchList(KanzZgnpRequest request) {
        // false is passed through as jysyk, which createBatch here does not read.
        return createList(request, false);
    }

    @Override
    protected List<BmnlvlInfo> getBmnlvlInfoList(KanzZgnpRequest request) {
        return request.getBmnlvlInfoList();
    }

    @Override
    protected Batch createBatch(BmnlvlInfo info, boolean jysyk) {
        // Each batch is fetched from the service factory and given the entry it was built for.
        KanzZgnpPrintBatch batch = getApplicationServiceFactory().getServiceObject(KanzZgnpPrintBatch.class);
        batch.setBmnlvlInfo(info);
        return batch;
    }
}
