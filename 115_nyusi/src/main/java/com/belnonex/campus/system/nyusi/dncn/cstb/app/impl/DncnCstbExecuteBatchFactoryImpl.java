/*
 * Turns a list of center-exam records into a list of batch jobs, one per record and in the same
 * order. createExecuteBatchList asks the injected application service factory for a
 * DncnCstbExecuteBatch for each record and hands it that record through setCesst. The factory must
 * therefore be set through setApplicationServiceFactory before the list is built.
 */
package com.belnonex.campus.system.nyusi.dncn.cstb.app.impl;

import com.belnonex.campus.domain.NCesst;
import com.belnonex.campus.framework.app.ApplicationServiceFactory;
import com.belnonex.campus.framework.service.ServiceFactory;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.nyusi.dncn.cstb.app.DncnCstbExecuteBatch;
import com.belnonex.campus.system.nyusi.dncn.cstb.app.DncnCstbExecuteBatchFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link DncnCstbExecuteBatchFactory}の実装クラスです。
 * <p>
 * センター成績リレーションごとにセンター成績登録バッチを作成し、対象のセンター成績を設定します。
 */
public class DncnCstbExecuteBatchFactoryImpl implements DncnCstbExecuteBatchFactory {

    /** アプリケーションサービスファクトリ */
    private ServiceFactory applicationServiceFactory;

    /**
     * {@inheritDoc}
     */
    public List<Batch> createExecuteBatchList(List<NCesst> cesstList) {
        // A null list fails here, while an empty list simply yields an empty batch list.
        Assert.notNull(cesstList, "cesstList\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        List<Batch> list = new ArrayList<Batch>();
        for (NCesst cesst : cesstList) {
            DncnCstbExecuteBatch batch = getApplicationServiceFactory().getServiceObject(DncnCstbExecuteBatch.class);
            // The record is set before the batch joins the list, so every returned batch already
            // knows which record it works on.
            batch.setCesst(cesst);
            list.add(batch);
        }
        return list;
    }

    protected ServiceFactory getApplicationServiceFactory() {
        return applicationServiceFactory;
    }

    @ApplicationServiceFactory
    public void setApplicationServiceFactory(ServiceFactory applicationServiceFactory) {
        this.applicationServiceFactory = applicationServiceFactory;
    }
}
