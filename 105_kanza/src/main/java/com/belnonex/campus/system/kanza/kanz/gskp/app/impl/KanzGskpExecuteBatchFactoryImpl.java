/*
 * Builds the 減価償却総括表 print batches through the inherited createList, always passing false. It
 * creates one KanzGskpPrintBatch for each 部門情報 the request supplies. Each batch receives its
 * BmnlvlInfo, and that info narrows the batch's departments and sets its printed name.
 */
package com.belnonex.campus.system.kanza.kanz.gskp.app.impl;

import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.hojin.common.print.AbstractBmnlvlExecuteBatchFactory;
import com.belnonex.campus.system.kanza.kanz.gskp.app.KanzGskpExecuteBatchFactory;
import com.belnonex.campus.system.kanza.kanz.gskp.app.KanzGskpPrintBatch;
import com.belnonex.campus.system.kanza.kanz.gskp.bean.KanzGskpRequest;

import java.util.List;

/**
 * 減価償却総括表の印刷バッチを部門情報ごとに生成するFactoryです。
 * 部門情報がない場合は部門なしの印刷バッチを1つ生成します。
 */
public class KanzGskpExecuteBatchFactoryImpl extends AbstractBmnlvlExecuteBatchFactory<KanzGskpRequest, BmnlvlInfo>
        implements KanzGskpExecuteBatchFactory {

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Batch> createExecuteBatchList(KanzGskpRequest request) {
        // This report has no second list method, so false is the only flag used.
        return createList(request, false);
    }

    @Override
    protected List<BmnlvlInfo> getBmnlvlInfoList(KanzGskpRequest request) {
        // Taken from the request unchanged.
        return request.getBmnlvlInfoList();
    }

    @Override
    protected Batch createBatch(BmnlvlInfo info, boolean jysyk) {
        // The jysyk parameter is ignored, so the result is the plain batch whatever the flag says.
        KanzGskpPrintBatch batch = getApplicationServiceFactory().getServiceObject(KanzGskpPrintBatch.class);
        // The info may be null, and then the batch covers all departments.
        batch.setBmnlvlInfo(info);
        return batch;
    }
}
