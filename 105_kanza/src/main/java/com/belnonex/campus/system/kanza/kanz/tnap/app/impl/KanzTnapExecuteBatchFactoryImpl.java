package com.belnonex.campus.system.kanza.kanz.tnap.app.impl;

import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.framework.app.ApplicationServiceFactory;
import com.belnonex.campus.framework.service.ServiceFactory;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.kanza.kanz.tnap.app.KanzTnapExecuteBatchFactory;
import com.belnonex.campus.system.kanza.kanz.tnap.app.KanzTnapPrintBatch;
import com.belnonex.campus.system.kanza.kanz.tnap.bean.KanzTnapRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 棚卸表の印刷バッチを部門情報ごとに生成するFactoryです。
 * 部門情報がない場合は部門なしの印刷バッチを1つ生成します。
 */
public class KanzTnapExecuteBatchFactoryImpl implements KanzTnapExecuteBatchFactory {

    /** アプリケーションサービスファクトリ */
    private ServiceFactory applicationServiceFactory;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Batch> createExecuteBatchList(KanzTnapRequest request) {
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
        KanzTnapPrintBatch batch = getApplicationServiceFactory().getServiceObject(KanzTnapPrintBatch.class);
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
