package com.belnonex.campus.system.kaike.kesn.ksup.app.impl;

import com.belnonex.campus.domain.entity.HBmnlv;
import com.belnonex.campus.framework.app.ApplicationServiceFactory;
import com.belnonex.campus.framework.service.ServiceFactory;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.kaike.kesn.ksup.app.KesnKsupExecuteBatchFactory;
import com.belnonex.campus.system.kaike.kesn.ksup.app.KesnKsupPrintBatch;
import com.belnonex.campus.system.kaike.kesn.ksup.bean.KesnKsupRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 内訳表（様式８－２）の印刷バッチを改頁部門ごとに生成するFactoryです。
 * 改頁部門がない場合（会社単位）は部門なしの印刷バッチを1つ生成します。
 */
public class KesnKsupExecuteBatchFactoryImpl implements KesnKsupExecuteBatchFactory {

    /** アプリケーションサービスファクトリ */
    private ServiceFactory applicationServiceFactory;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Batch> createExecuteBatchList(KesnKsupRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        List<Batch> list = new ArrayList<Batch>();
        List<HBmnlv> bumonBreakList = request.getBumonBreakList();
        if (bumonBreakList == null || bumonBreakList.isEmpty()) {
            list.add(createBatch(null));
            return list;
        }
        for (HBmnlv hbmnlv : bumonBreakList) {
            list.add(createBatch(hbmnlv));
        }
        return list;
    }

    private Batch createBatch(HBmnlv hbmnlv) {
        KesnKsupPrintBatch batch = getApplicationServiceFactory().getServiceObject(KesnKsupPrintBatch.class);
        batch.setHBmnlv(hbmnlv);
        return batch;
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
