/*
 * Builds the payee summary print batches from the department levels selected on the request.
 * getBmnlvlInfoList and createBatch are the overridden hooks that the base class's createList
 * works with. createExecuteBatchList passes false as the flag.
 */
package com.belnonex.campus.system.kaike.shar.shsp.app.impl;

import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.hojin.common.print.AbstractBmnlvlExecuteBatchFactory;
import com.belnonex.campus.system.kaike.shar.shsp.app.SharShspExecuteBatchFactory;
import com.belnonex.campus.system.kaike.shar.shsp.app.SharShspPrintBatch;
import com.belnonex.campus.system.kaike.shar.shsp.bean.SharShspRequest;

import java.util.List;

/**
 * {@link SharShspExecuteBatchFactory}の実装クラスです。
 * <p>
 * 選択された部門レベルごとに支払先集計表の印刷バッチを1件作成します。部門レベルの選択がなければ全部門で1件です。
 */
public class SharShspExecuteBatchFactoryImpl extends AbstractBmnlvlExecuteBatchFactory<SharShspRequest, BmnlvlInfo>
        implements SharShspExecuteBatchFactory {

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Batch> createExecuteBatchList(SharShspRequest request) {
        // The false flag goes to createList unchanged; createBatch in this class does not read its
        // jysyk argument.
        return createList(request, false);
    }

    @Override
    protected List<BmnlvlInfo> getBmnlvlInfoList(SharShspRequest request) {
        return request.getBmnlvlInfoList();
    }

    @Override
    protected Batch createBatch(BmnlvlInfo bmnlvlInfo, boolean jysyk) {
        // Each batch comes from the service factory and is given its level before it is returned,
        // because the batch's getRequest reads that level to build its department filter. A null
        // level makes the batch cover all departments.
        SharShspPrintBatch batch = getApplicationServiceFactory().getServiceObject(SharShspPrintBatch.class);
        batch.setBmnlvlInfo(bmnlvlInfo);
        return batch;
    }
}
