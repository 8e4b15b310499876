/*
 * Turns an auxiliary summary request into print batches, one per department level in the request.
 * The shared department-level factory base does the work, and this class supplies the level list
 * and the per-level batch creation.
 */
package com.belnonex.campus.system.kaike.kesn.hskp.app.impl;

import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.hojin.common.print.AbstractBmnlvlExecuteBatchFactory;
import com.belnonex.campus.system.kaike.kesn.hskp.app.KesnHskpExecuteBatchFactory;
import com.belnonex.campus.system.kaike.kesn.hskp.app.KesnHskpPrintBatch;
import com.belnonex.campus.system.kaike.kesn.hskp.bean.KesnHskpRequest;

import java.util.List;

/**
 * {@link KesnHskpExecuteBatchFactory}の実装クラスです。
 * <p>
 * 選択された部門レベルごとに補助集計表の印刷バッチを1件作成します。部門レベルの選択がなければ全部門で1件です。
 */
public class KesnHskpExecuteBatchFactoryImpl extends AbstractBmnlvlExecuteBatchFactory<KesnHskpRequest, BmnlvlInfo>
        implements KesnHskpExecuteBatchFactory {

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Batch> createExecuteBatchList(KesnHskpRequest request) {
        // The false value is the base class's jysyk option, which createBatch here ignores.
        return createList(request, false);
    }

    @Override
    protected List<BmnlvlInfo> getBmnlvlInfoList(KesnHskpRequest request) {
        // The levels come straight from the request; a null or empty selection is left to the base
        // class.
        return request.getBmnlvlInfoList();
    }

    @Override
    protected Batch createBatch(BmnlvlInfo bmnlvlInfo, boolean jysyk) {
        // Each batch is a separate service object from the injected factory.
        KesnHskpPrintBatch batch = getApplicationServiceFactory().getServiceObject(KesnHskpPrintBatch.class);
        // Null means all departments, as the setter documents.
        batch.setBmnlvlInfo(bmnlvlInfo);
        return batch;
    }
}
