package com.belnonex.campus.system.sylbs.slbs.cysd.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceFactory;
import com.belnonex.campus.framework.service.ServiceFactory;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.AbstractBatchApplicationService;
import com.belnonex.campus.frameworkx.batch.BatchChain;
import com.belnonex.campus.frameworkx.batch.BatchRequest;
import com.belnonex.campus.system.sylbs.slbs.cysd.app.SlbsCysdAppService;
import com.belnonex.campus.system.sylbs.slbs.cysd.app.SlbsCysdExecuteBatch;
import com.belnonex.campus.system.sylbs.slbs.cysd.bean.SlbsCysdRequest;

/**
 * {@link SlbsCysdAppService}の実装クラスです。
 * <p>
 * 調査ダウンロードのバッチを実行し、ジョブ実行番号を返します。
 */
public class SlbsCysdAppServiceImpl extends AbstractBatchApplicationService implements SlbsCysdAppService {

    /** アプリケーションサービスファクトリ */
    private ServiceFactory applicationServiceFactory;

    /** {@inheritDoc} */
    @Override
    public long execSlbsCysd(SlbsCysdRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");

        BatchChain batchChain = new BatchChain(UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU,
            "menuTitle", MessageManager.getMessage("slbscysd.button.exec")), KubunCommon.BATCHTYPE_ONLINE);
        batchChain.add(getApplicationServiceFactory().getServiceObject(SlbsCysdExecuteBatch.class));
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
