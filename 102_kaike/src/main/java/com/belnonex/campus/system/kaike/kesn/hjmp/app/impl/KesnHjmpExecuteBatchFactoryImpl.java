/*
 * Turns an auxiliary ledger request into print batches, one per department level listed in the
 * request. The shared department-level factory base does the work, and this class supplies the
 * level list and the per-level batch creation.
 */
package com.belnonex.campus.system.kaike.kesn.hjmp.app.impl;

import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.hojin.common.print.AbstractBmnlvlExecuteBatchFactory;
import com.belnonex.campus.system.kaike.kesn.hjmp.app.KesnHjmpExecuteBatchFactory;
import com.belnonex.campus.system.kaike.kesn.hjmp.app.KesnHjmpPrintBatch;
import com.belnonex.campus.system.kaike.kesn.hjmp.bean.KesnHjmpRequest;

import java.util.List;

/**
 * {@link KesnHjmpExecuteBatchFactory}の実装クラスです。
 * <p>
 * 選択された部門レベルごとに補助元帳の印刷バッチを1件作成します。部門レベルの選択がなければ全部門で1件です。
 */
public class KesnHjmpExecuteBatchFactoryImpl extends AbstractBmnlvlExecuteBatchFactory<KesnHjmpRequest, BmnlvlInfo>
        implements KesnHjmpExecuteBatchFactory {

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Batch> createExecuteBatchList(KesnHjmpRequest request) {
        // The false value is the base class's jysyk option; createBatch here never reads jysyk.
        return createList(request, false);
    }

    @Override
    protected List<BmnlvlInfo> getBmnlvlInfoList(KesnHjmpRequest request) {
        // The department levels are taken as they stand from the request.
        return request.getBmnlvlInfoList();
    }

    @Override
    protected Batch createBatch(BmnlvlInfo bmnlvlInfo, boolean jysyk) {
        // Each call gets a batch object from the service factory and then gives it its own level.
        KesnHjmpPrintBatch batch = getApplicationServiceFactory().getServiceObject(KesnHjmpPrintBatch.class);
        // A null level makes the batch clear the department filter, so that batch covers all
        // departments.
        batch.setBmnlvlInfo(bmnlvlInfo);
        return batch;
    }
}
