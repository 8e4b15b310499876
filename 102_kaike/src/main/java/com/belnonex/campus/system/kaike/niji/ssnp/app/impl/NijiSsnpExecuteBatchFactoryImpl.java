/*
 * Supplies the hooks that the department-level base factory needs for the daily cash fund report.
 * One hook reads the department level list from the request, and the other builds a print batch
 * for a single level. createExecuteBatchList passes the request to the base createList with its
 * flag set to false.
 */
package com.belnonex.campus.system.kaike.niji.ssnp.app.impl;

import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.hojin.common.print.AbstractBmnlvlExecuteBatchFactory;
import com.belnonex.campus.system.kaike.niji.ssnp.app.NijiSsnpExecuteBatchFactory;
import com.belnonex.campus.system.kaike.niji.ssnp.app.NijiSsnpPrintBatch;
import com.belnonex.campus.system.kaike.niji.ssnp.bean.NijiSsnpRequest;

import java.util.List;

/**
 * {@link NijiSsnpExecuteBatchFactory}の実装クラスです。
 * <p>
 * 選択された部門レベルごとに支払資金日計表の印刷バッチを1件作成します。部門レベルの選択がなければ全部門で1件です。
 */
public class NijiSsnpExecuteBatchFactoryImpl extends AbstractBmnlvlExecuteBatchFactory<NijiSsnpRequest, BmnlvlInfo>
        implements NijiSsnpExecuteBatchFactory {

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Batch> createExecuteBatchList(NijiSsnpRequest request) {
        return createList(request, false);
    }

    @Override
    protected List<BmnlvlInfo> getBmnlvlInfoList(NijiSsnpRequest request) {
        // Returns the request's list as stored; the base factory receives exactly what the caller
        // selected.
        return request.getBmnlvlInfoList();
    }

    @Override
    protected Batch createBatch(BmnlvlInfo bmnlvlInfo, boolean jysyk) {
        // The batch is obtained from the application service factory, and the only setting made
        // here is the department level for this batch.
        NijiSsnpPrintBatch batch = getApplicationServiceFactory().getServiceObject(NijiSsnpPrintBatch.class);
        batch.setBmnlvlInfo(bmnlvlInfo);
        return batch;
    }
}
