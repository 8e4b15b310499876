/*
 * Builds the batch list for a copy run. After checking the request and its source unit list, it
 * returns a one-element list holding the GkmgSyjbExecuteBatch obtained from the injected service
 * factory. The loop over source units is left to that single batch.
 */
package com.belnonex.campus.system.gakno.gkmg.syjb.app.impl;

import com.belnonex.campus.framework.app.ApplicationServiceFactory;
import com.belnonex.campus.framework.service.ServiceFactory;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.gakno.gkmg.syjb.app.GkmgSyjbExecuteBatch;
import com.belnonex.campus.system.gakno.gkmg.syjb.app.GkmgSyjbExecuteBatchFactory;
import com.belnonex.campus.system.gakno.gkmg.syjb.bean.GkmgSyjbRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link GkmgSyjbExecuteBatchFactory}の実装クラスです。
 * <p>
 * 収納情報複写バッチを1件作成します。バッチは選択された複写元の徴収単位ごとに複写します。
 */
public class GkmgSyjbExecuteBatchFactoryImpl implements GkmgSyjbExecuteBatchFactory {

    /** アプリケーションサービスファクトリ */
    private ServiceFactory applicationServiceFactory;

    /**
     * {@inheritDoc}
     *
     * @throws IllegalArgumentException {@code request}にnullを指定した場合
     */
    @Override
    public List<Batch> createExecuteBatchList(GkmgSyjbRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The source list is checked here, before any batch starts, because the batch iterates it
        // directly; an empty list is accepted and then copies nothing.
        Assert.notNull(request.getCytanicdMotList(), "cytanicdMotListにnullを指定することはできません");

        List<Batch> list = new ArrayList<Batch>();
        // A batch object is requested from the factory on each call; the request is not passed to
        // it, because the batch reads it from its BatchRequest.
        list.add(getApplicationServiceFactory().getServiceObject(GkmgSyjbExecuteBatch.class));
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
