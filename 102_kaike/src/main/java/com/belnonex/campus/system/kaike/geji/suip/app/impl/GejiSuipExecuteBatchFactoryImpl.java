/*
 * Turns a monthly trend request into print batches by calling the base factory's createList. The
 * two hooks below supply that process: one returns the department levels from the request, the
 * other builds one batch for a level. Each batch records its own level, which its execute later
 * writes onto the shared request.
 */
package com.belnonex.campus.system.kaike.geji.suip.app.impl;

import com.belnonex.campus.system.hojin.common.print.AbstractBmnlvlExecuteBatchFactory;
import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.kaike.geji.suip.app.GejiSuipExecuteBatchFactory;
import com.belnonex.campus.system.kaike.geji.suip.app.GejiSuipPrintBatch;
import com.belnonex.campus.system.kaike.geji.suip.bean.GejiSuipRequest;

import java.util.List;

/**
 * {@link GejiSuipExecuteBatchFactory}の実装クラスです。
 * <p>
 * 選択された部門レベルごとに月次推移表の印刷バッチを1件作成します。部門レベルの選択がなければ全部門で1件です。
 */
public class GejiSuipExecuteBatchFactoryImpl extends AbstractBmnlvlExecuteBatchFactory<GejiSuipRequest, BmnlvlInfo>
        implements GejiSuipExecuteBatchFactory {

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Batch> createExecuteBatchList(GejiSuipRequest request) {
        return createList(request, false);
    }

    @Override
    protected List<BmnlvlInfo> getBmnlvlInfoList(GejiSuipRequest request) {
        return request.getBmnlvlInfoList();
    }

    @Override
    protected Batch createBatch(BmnlvlInfo bmnlvlInfo, boolean jysyk) {
        // A separate batch object is fetched from the service factory for each level so that each
        // holds its own bmnlvlInfo; the jysyk flag is not used here.
        GejiSuipPrintBatch batch = getApplicationServiceFactory().getServiceObject(GejiSuipPrintBatch.class);
        // bmnlvlInfo may be null. In that case execute in GejiSuipPrintBatchImpl sets bumoncds to
        // null and leaves the level-name column empty.
        batch.setBmnlvlInfo(bmnlvlInfo);
        return batch;
    }
}
