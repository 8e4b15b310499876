/*
 * Supplies the pieces that the inherited createList combines into the print batch list for the
 * breakdown table. The departments come from the request's break list, and a KesnKsupPrintBatch is
 * made for each entry, carrying that entry's department.
 */
package com.belnonex.campus.system.kaike.kesn.ksup.app.impl;

import com.belnonex.campus.domain.entity.HBmnlv;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.hojin.common.print.AbstractBmnlvlExecuteBatchFactory;
import com.belnonex.campus.system.kaike.kesn.ksup.app.KesnKsupExecuteBatchFactory;
import com.belnonex.campus.system.kaike.kesn.ksup.app.KesnKsupPrintBatch;
import com.belnonex.campus.system.kaike.kesn.ksup.bean.KesnKsupRequest;

import java.util.List;

/**
 * 内訳表（様式８－２）の印刷バッチを改頁部門ごとに生成するFactoryです。
 * 改頁部門がない場合（会社単位）は部門なしの印刷バッチを1つ生成します。
 */
public class KesnKsupExecuteBatchFactoryImpl extends AbstractBmnlvlExecuteBatchFactory<KesnKsupRequest, HBmnlv>
        implements KesnKsupExecuteBatchFactory {

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Batch> createExecuteBatchList(KesnKsupRequest request) {
        // The second argument is false. createBatch below ignores its own boolean parameter, so
        // the batch it builds does not depend on that flag.
        return createList(request, false);
    }

    @Override
    protected List<HBmnlv> getBmnlvlInfoList(KesnKsupRequest request) {
        // Returns the request's own list, unfiltered and not copied here.
        return request.getBumonBreakList();
    }

    @Override
    protected Batch createBatch(HBmnlv hbmnlv, boolean jysyk) {
        // Each entry gets a batch obtained from the service factory, with that entry's department
        // set on it. A null department is accepted, and KesnKsupPrintBatchImpl.execute treats it
        // as company-wide.
        KesnKsupPrintBatch batch = getApplicationServiceFactory().getServiceObject(KesnKsupPrintBatch.class);
        batch.setHBmnlv(hbmnlv);
        return batch;
    }
}
