package com.belnonex.campus.system.sylbs.slbs.hykd.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceFactory;
import com.belnonex.campus.framework.service.ServiceFactory;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.AbstractBatchApplicationService;
import com.belnonex.campus.frameworkx.batch.BatchChain;
import com.belnonex.campus.frameworkx.batch.BatchRequest;
import com.belnonex.campus.system.sylbs.slbs.hykd.app.SlbsHykdAppService;
import com.belnonex.campus.system.sylbs.slbs.hykd.app.SlbsHykdExecuteBatch;
import com.belnonex.campus.system.sylbs.slbs.hykd.bean.SlbsHykdRequest;

/**
 * {@link SlbsHykdAppService}の実装クラスです。
 * <p>
 * 評価データ取出のバッチを実行し、ジョブ実行番号を返します。
 */
public class SlbsHykdAppServiceImpl extends AbstractBatchApplicationService implements SlbsHykdAppService {

    /** アプリケーションサービスファクトリ */
    private ServiceFactory applicationServiceFactory;

    /** {@inheritDoc} */
    @Override
    public long execSlbsHykd(SlbsHykdRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");

        BatchChain batchChain = new BatchChain(UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU,
            "menuTitle", MessageManager.getMessage("slbshykd.button.exec")), KubunCommon.BATCHTYPE_ONLINE);
        batchChain.add(getApplicationServiceFactory().getServiceObject(SlbsHykdExecuteBatch.class));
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
