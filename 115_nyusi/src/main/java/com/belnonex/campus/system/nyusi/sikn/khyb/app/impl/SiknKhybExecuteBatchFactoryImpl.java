/*
 * Builds one score-registration batch per entry of the given list. For each NNyksy it obtains a
 * SiknKhybExecuteBatch from the injected application service factory, gives it that entry, and
 * collects the batches in input order. The factory has to be injected through the annotated setter
 * before createExecuteBatchList is called.
 */
package com.belnonex.campus.system.nyusi.sikn.khyb.app.impl;

import com.belnonex.campus.domain.NNyksy;
import com.belnonex.campus.domain.nyset.bean.FindNykeiInfoRequest;
import com.belnonex.campus.framework.app.ApplicationServiceFactory;
import com.belnonex.campus.framework.service.ServiceFactory;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.nyusi.sikn.khyb.app.SiknKhybExecuteBatch;
import com.belnonex.campus.system.nyusi.sikn.khyb.app.SiknKhybExecuteBatchFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link SiknKhybExecuteBatchFactory}の実装クラスです。<br>
 * 入試系統所属ごとに成績登録バッチを作成し、対象の入試系統所属を設定します。
 */
public class SiknKhybExecuteBatchFactoryImpl implements SiknKhybExecuteBatchFactory {

    /** アプリケーションサービスファクトリ */
    private ServiceFactory applicationServiceFactory;

    /**
     * {@inheritDoc}
     */
    public List<Batch> createExecuteBatchList(FindNykeiInfoRequest req, List<NNyksy> nyksyList) {
        // A null list fails at once. An empty list yields an empty batch list.
        Assert.notNull(nyksyList, "nyksyListにnullを指定することはできません");
        List<Batch> list = new ArrayList<Batch>();
        for (NNyksy nyksy : nyksyList) {
            // The batch is fetched inside the loop and then given its own entry. Because setNyksy
            // stores the entry in a field, the result depends on each fetch returning a distinct
            // object.
            SiknKhybExecuteBatch batch = getApplicationServiceFactory().getServiceObject(SiknKhybExecuteBatch.class);
            batch.setNyksy(nyksy);
            list.add(batch);
        }
        return list;
    }

    /**
     * Returns null until the setter below has run.
     */
    protected ServiceFactory getApplicationServiceFactory() {
        return applicationServiceFactory;
    }

    @ApplicationServiceFactory
    public void setApplicationServiceFactory(ServiceFactory applicationServiceFactory) {
        this.applicationServiceFactory = applicationServiceFactory;
    }
}
