/*
 * Builds one print batch per department entry in the request through the department-level base
 * factory. It takes the entry list from the request and fetches each batch from the service
 * factory.
 */
package com.belnonex.campus.system.kanza.kanz.idop.app.impl;

import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.hojin.common.print.AbstractBmnlvlExecuteBatchFactory;
import com.belnonex.campus.system.kanza.kanz.idop.app.KanzIdopExecuteBatchFactory;
import com.belnonex.campus.system.kanza.kanz.idop.app.KanzIdopPrintBatch;
import com.belnonex.campus.system.kanza.kanz.idop.bean.KanzIdopRequest;

import java.util.List;

/**
 * 資産異動一覧表の印刷バッチを部門情報ごとに生成するFactoryです。
 * 部門情報がない場合は部門なしの印刷バッチを1つ生成します。
 */
public class KanzIdopExecuteBatchFactoryImpl extends AbstractBmnlvlExecuteBatchFactory<KanzIdopRequest, BmnlvlInfo>
        implements KanzIdopExecuteBatchFactory {

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Batch> createExecuteBatchList(KanzIdopRequest request) {
        // false is passed as the flag that createBatch receives as jysyk; this factory ignores it.
        return createList(request, false);
    }

    @Override
    protected List<BmnlvlInfo> getBmnlvlInfoList(KanzIdopRequest request) {
        return request.getBmnlvlInfoList();
    }

    @Override
    protected Batch createBatch(BmnlvlInfo info, boolean jysyk) {
        // Each batch is a fresh service object holding its own department entry, which stands for
        // no department when the request has none.
        KanzIdopPrintBatch batch = getApplicationServiceFactory().getServiceObject(KanzIdopPrintBatch.class);
        batch.setBmnlvlInfo(info);
        return batch;
    }
}
