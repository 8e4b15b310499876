/*
 * Builds the batch chain for the statement print. Whatever the request's content, it returns a
 * list with exactly one KaikKsnpPrintBatch taken from the injected service factory. Because no
 * department level is attached, any department narrowing comes from the request itself rather than
 * from splitting into several batches.
 */
package com.belnonex.campus.system.kaike.kaik.ksnp.app.impl;

import com.belnonex.campus.framework.app.ApplicationServiceFactory;
import com.belnonex.campus.framework.service.ServiceFactory;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.kaike.common.bean.KaikKsnComRequest;
import com.belnonex.campus.system.kaike.kaik.ksnp.app.KaikKsnpExecuteBatchFactory;
import com.belnonex.campus.system.kaike.kaik.ksnp.app.KaikKsnpPrintBatch;

import java.util.ArrayList;
import java.util.List;

/**
 * 計算書印刷の印刷バッチを生成するFactoryです。
 * 部門は出力条件の部門（先頭の部門階層）で絞るため、部門なしの印刷バッチを1つ生成します。
 */
public class KaikKsnpExecuteBatchFactoryImpl implements KaikKsnpExecuteBatchFactory {

    /** アプリケーションサービスファクトリ */
    private ServiceFactory applicationServiceFactory;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Batch> createExecuteBatchList(KaikKsnComRequest kaikKsnComRequest) {
        // A null request stops here, before any batch is created.
        Assert.notNull(kaikKsnComRequest, "kaikKsnComRequestにnullを指定することはできません");
        List<Batch> list = new ArrayList<Batch>();
        // Obtained through the injected service factory rather than with new, so
        // setApplicationServiceFactory must have been called first.
        KaikKsnpPrintBatch batch = getApplicationServiceFactory().getServiceObject(KaikKsnpPrintBatch.class);
        // Explicitly no department level, so this batch carries no department restriction from the
        // factory.
        batch.setBmnlvlInfo(null);
        list.add(batch);
        // For example, any non-null request yields a list of size 1.
        return list;
    }

    /**
     * @return applicationServiceFactory
     */
    protected ServiceFactory getApplicationServiceFactory() {
        return applicationServiceFactory;
    }

    /**
     * @param applicationServiceFactory セットする applicationServiceFactory
     */
    @ApplicationServiceFactory
    public void setApplicationServiceFactory(ServiceFactory applicationServiceFactory) {
        this.applicationServiceFactory = applicationServiceFactory;
    }
}
