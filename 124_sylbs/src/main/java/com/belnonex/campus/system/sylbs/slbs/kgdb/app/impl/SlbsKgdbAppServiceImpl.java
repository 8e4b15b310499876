package com.belnonex.campus.system.sylbs.slbs.kgdb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceFactory;
import com.belnonex.campus.framework.service.ServiceFactory;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.AbstractBatchApplicationService;
import com.belnonex.campus.frameworkx.batch.BatchChain;
import com.belnonex.campus.frameworkx.batch.BatchRequest;
import com.belnonex.campus.system.sylbs.slbs.kgdb.app.SlbsKgdbAppService;
import com.belnonex.campus.system.sylbs.slbs.kgdb.app.SlbsKgdbExecuteBatch;
import com.belnonex.campus.system.sylbs.slbs.kgdb.bean.SlbsKgdbRequest;

/**
 * {@link SlbsKgdbAppService}の実装クラスです。
 * <p>
 * 授業削除のバッチを実行し、ジョブ実行番号を返します。
 */
public class SlbsKgdbAppServiceImpl extends AbstractBatchApplicationService implements SlbsKgdbAppService {

    /** アプリケーションサービスファクトリ */
    private ServiceFactory applicationServiceFactory;

    /** {@inheritDoc} */
    @Override
    public long execSlbsKgdb(SlbsKgdbRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");

        BatchChain batchChain = new BatchChain(UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU,
            "menuTitle", MessageManager.getMessage("slbskgdb.button.exec")), KubunCommon.BATCHTYPE_ONLINE);
        batchChain.add(getApplicationServiceFactory().getServiceObject(SlbsKgdbExecuteBatch.class));
        BatchRequest batchRequest = new BatchRequest();
        batchRequest.setApplicationRequest(request);
        return getBatchManager().execute(batchChain, batchRequest);
    }

    /**
     * @return アプリケーションサービスファクトリ
     */
    protected ServiceFactory getApplicationServiceFactory() {
        return applicationServiceFactory;
    }

    /**
     * @param applicationServiceFactory アプリケーションサービスファクトリ
     */
    @ApplicationServiceFactory
    public void setApplicationServiceFactory(ServiceFactory applicationServiceFactory) {
        this.applicationServiceFactory = applicationServiceFactory;
    }
}
