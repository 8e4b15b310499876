package com.belnonex.campus.system.kanza.kanz.zgnp.app.impl;

import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.framework.app.ApplicationServiceFactory;
import com.belnonex.campus.framework.service.ServiceFactory;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.kanza.kanz.zgnp.app.KanzZgnpExecuteBatchFactory;
import com.belnonex.campus.system.kanza.kanz.zgnp.app.KanzZgnpPrintBatch;
import com.belnonex.campus.system.kanza.kanz.zgnp.bean.KanzZgnpRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 資産増減明細表の印刷バッチを部門情報ごとに生成するFactoryです。
 * 部門情報がない場合は部門なしの印刷バッチを1つ生成します。
 */
public class KanzZgnpExecuteBatchFactoryImpl implements KanzZgnpExecuteBatchFactory {

    /** アプリケーションサービスファクトリ */
    private ServiceFactory applicationServiceFactory;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Batch> createExecuteBatchList(KanzZgnpRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        List<Batch> list = new ArrayList<Batch>();
        List<BmnlvlInfo> infoList = request.getBmnlvlInfoList();
        if (infoList == null || infoList.isEmpty()) {
            list.add(createBatch(null));
            return list;
        }
        for (BmnlvlInfo info : infoList) {
            list.add(createBatch(info));
        }
        return list;
    }

    private Batch createBatch(BmnlvlInfo info) {
        KanzZgnpPrintBatch batch = getApplicationServiceFactory().getServiceObject(KanzZgnpPrintBatch.class);
        batch.setBmnlvlInfo(info);
        return batch;
    }

    protected ServiceFactory getApplicationServiceFactory() {
        return applicationServiceFactory;
    }

    @ApplicationServiceFactory
    public void setApplicationServiceFactory(ServiceFactory applicationServiceFactory) {
        this.applicationServiceFactory = applicationServiceFactory;
    }
}
