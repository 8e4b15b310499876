/*
 * Builds the borrowing-statement print batches for a request by handing the inherited createList
 * two hooks: getBmnlvlInfoList supplies the department levels from the request, and createBatch
 * turns each level into one batch.
 */
package com.belnonex.campus.system.kaike.kesn.krip.app.impl;

import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.hojin.common.print.AbstractBmnlvlExecuteBatchFactory;
import com.belnonex.campus.system.kaike.kesn.krip.app.KesnKripExecuteBatchFactory;
import com.belnonex.campus.system.kaike.kesn.krip.app.KesnKripPrintBatch;
import com.belnonex.campus.system.kaike.kesn.krip.bean.KesnKripRequest;

import java.util.List;

/**
 * {@link KesnKripExecuteBatchFactory}の実装クラスです。
 * <p>
 * 選択された部門レベルごとに借入金明細表の印刷バッチを1件作成します。部門レベルの選択がなければ全部門で1件です。
 */
public class KesnKripExecuteBatchFactoryImpl extends AbstractBmnlvlExecuteBatchFactory<KesnKripRequest, BmnlvlInfo>
        implements KesnKripExecuteBatchFactory {

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Batch> createExecuteBatchList(KesnKripRequest request) {
        // The base class createList does the looping; it is passed false as its second argument,
        // and createBatch here ignores the jysyk flag it receives.
        return createList(request, false);
    }

    @Override
    protected List<BmnlvlInfo> getBmnlvlInfoList(KesnKripRequest request) {
        return request.getBmnlvlInfoList();
    }

    @Override
    protected Batch createBatch(BmnlvlInfo bmnlvlInfo, boolean jysyk) {
        // The batch comes from the application service factory, not from a constructor, and only
        // its department level is set here; its other conditions are read from the batch request
        // when it runs.
        KesnKripPrintBatch batch = getApplicationServiceFactory().getServiceObject(KesnKripPrintBatch.class);
        batch.setBmnlvlInfo(bmnlvlInfo);
        return batch;
    }
}
