package com.belnonex.campus.system.kaike.niji.ssnp.app.impl;

import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.framework.app.ApplicationServiceFactory;
import com.belnonex.campus.framework.service.ServiceFactory;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.kaike.niji.ssnp.app.NijiSsnpExecuteBatchFactory;
import com.belnonex.campus.system.kaike.niji.ssnp.app.NijiSsnpPrintBatch;
import com.belnonex.campus.system.kaike.niji.ssnp.bean.NijiSsnpRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link NijiSsnpExecuteBatchFactory}の実装クラスです。
 * <p>
 * 選択された部門レベルごとに支払資金日計表の印刷バッチを1件作成します。部門レベルの選択がなければ全部門で1件です。
 */
public class NijiSsnpExecuteBatchFactoryImpl implements NijiSsnpExecuteBatchFactory {

    /** アプリケーションサービスファクトリ */
    private ServiceFactory applicationServiceFactory;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Batch> createExecuteBatchList(NijiSsnpRequest request) {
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
        NijiSsnpPrintBatch batch = getApplicationServiceFactory().getServiceObject(NijiSsnpPrintBatch.class);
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
