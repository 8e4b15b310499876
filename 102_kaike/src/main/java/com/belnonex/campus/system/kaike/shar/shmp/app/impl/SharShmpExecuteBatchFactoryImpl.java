/*
 * Builds the payment ledger print batches for the chain service. createList in the base class
 * receives the request and false. The two overrides supply the department level list taken from
 * the request and build one print batch for a given level.
 */
package com.belnonex.campus.system.kaike.shar.shmp.app.impl;

import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.hojin.common.print.AbstractBmnlvlExecuteBatchFactory;
import com.belnonex.campus.system.kaike.shar.shmp.app.SharShmpExecuteBatchFactory;
import com.belnonex.campus.system.kaike.shar.shmp.app.SharShmpPrintBatch;
import com.belnonex.campus.system.kaike.shar.shmp.bean.SharShmpRequest;

import java.util.List;

/**
 * {@link SharShmpExecuteBatchFactory}の実装クラスです。
 * <p>
 * 選択された部門レベルごとに支払先台帳の印刷バッチを1件作成します。部門レベルの選択がなければ全部門で1件です。
 */
public class SharShmpExecuteBatchFactoryImpl extends AbstractBmnlvlExecuteBatchFactory<SharShmpRequest, BmnlvlInfo>
        implements SharShmpExecuteBatchFactory {

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Batch> createExecuteBatchList(SharShmpRequest request) {
        return createList(request, false);
    }

    @Override
    protected List<BmnlvlInfo> getBmnlvlInfoList(SharShmpRequest request) {
        return request.getBmnlvlInfoList();
    }

    @Override
    protected Batch createBatch(BmnlvlInfo bmnlvlInfo, boolean jysyk) {
        // Each batch is taken from the service factory and then given its department level. The
        // jysyk argument is not used here.
        SharShmpPrintBatch batch = getApplicationServiceFactory().getServiceObject(SharShmpPrintBatch.class);
        batch.setBmnlvlInfo(bmnlvlInfo);
        return batch;
    }
}
