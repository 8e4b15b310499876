/*
 * Builds the print batches for a fixed-asset detail request by filling the hooks of the base
 * class's createList. getBmnlvlInfoList supplies the department-level entries held in the request,
 * and createBatch turns one entry into a print batch.
 */
package com.belnonex.campus.system.kanza.kanz.kskp.app.impl;

import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.hojin.common.print.AbstractBmnlvlExecuteBatchFactory;
import com.belnonex.campus.system.kanza.kanz.kskp.app.KanzKskpExecuteBatchFactory;
import com.belnonex.campus.system.kanza.kanz.kskp.app.KanzKskpPrintBatch;
import com.belnonex.campus.system.kanza.kanz.kskp.bean.KanzKskpRequest;

import java.util.List;

/**
 * 固定資産明細表の印刷バッチを部門情報ごとに生成するFactoryです。
 * 部門情報がない場合は部門なしの印刷バッチを1つ生成します。
 */
public class KanzKskpExecuteBatchFactoryImpl extends AbstractBmnlvlExecuteBatchFactory<KanzKskpRequest, BmnlvlInfo>
        implements KanzKskpExecuteBatchFactory {

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Batch> createExecuteBatchList(KanzKskpRequest request) {
        // false is passed as the jysyk flag, and createBatch in this class never reads jysyk, so
        // the flag has no effect on the batches built here.
        return createList(request, false);
    }

    @Override
    protected List<BmnlvlInfo> getBmnlvlInfoList(KanzKskpRequest request) {
        return request.getBmnlvlInfoList();
    }

    @Override
    protected Batch createBatch(BmnlvlInfo info, boolean jysyk) {
        // The batch comes from the application service factory rather than from new, and the
        // department entry is set on it before it is returned.
        KanzKskpPrintBatch batch = getApplicationServiceFactory().getServiceObject(KanzKskpPrintBatch.class);
        batch.setBmnlvlInfo(info);
        return batch;
    }
}
