package com.belnonex.campus.system.kaike.kesn.hskp.app.impl;

import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.framework.app.ApplicationServiceFactory;
import com.belnonex.campus.framework.service.ServiceFactory;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.kaike.kesn.hskp.app.KesnHskpExecuteBatchFactory;
import com.belnonex.campus.system.kaike.kesn.hskp.app.KesnHskpPrintBatch;
import com.belnonex.campus.system.kaike.kesn.hskp.bean.KesnHskpRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link KesnHskpExecuteBatchFactory}の実装クラスです。
 * <p>
 * 選択された部門レベルごとに補助集計表の印刷バッチを1件作成します。部門レベルの選択がなければ全部門で1件です。
 */
public class KesnHskpExecuteBatchFactoryImpl implements KesnHskpExecuteBatchFactory {

    /** アプリケーションサービスファクトリ */
    private ServiceFactory applicationServiceFactory;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Batch> createExecuteBatchList(KesnHskpRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        List<Batch> list = new ArrayList<Batch>();
        List<BmnlvlInfo> bmnlvlInfoList = request.getBmnlvlInfoList();
        if (bmnlvlInfoList == null || bmnlvlInfoList.isEmpty()) {
            list.add(createBatch(null));
            return list;
        }
        for (BmnlvlInfo bmnlvlInfo : bmnlvlInfoList) {
            list.add(createBatch(bmnlvlInfo));
        }
        return list;
    }

    private Batch createBatch(BmnlvlInfo bmnlvlInfo) {
        KesnHskpPrintBatch batch = getApplicationServiceFactory().getServiceObject(KesnHskpPrintBatch.class);
        batch.setBmnlvlInfo(bmnlvlInfo);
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
