package com.belnonex.campus.system.sylbs.slbs.kgtd.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.syllabus.app.SKoukmAppService;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.app.ApplicationServiceFactory;
import com.belnonex.campus.framework.service.ServiceFactory;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.AbstractBatchApplicationService;
import com.belnonex.campus.frameworkx.batch.BatchChain;
import com.belnonex.campus.frameworkx.batch.BatchRequest;
import com.belnonex.campus.system.sylbs.slbs.kgtd.app.SlbsKgtdAppService;
import com.belnonex.campus.system.sylbs.slbs.kgtd.app.SlbsKgtdExecuteBatch;
import com.belnonex.campus.system.sylbs.slbs.kgtd.bean.SlbsKgtdRequest;

import java.util.List;

/**
 * {@link SlbsKgtdAppService}の実装クラスです。
 * <p>
 * 登録された講義データのエクスポートのバッチを実行し、ジョブ実行番号を返します。
 */
public class SlbsKgtdAppServiceImpl extends AbstractBatchApplicationService implements SlbsKgtdAppService {

    /** アプリケーションサービスファクトリ */
    private ServiceFactory applicationServiceFactory;

    /** 科目サービス */
    private SKoukmAppService sKoukmAppService;

    /** {@inheritDoc} */
    @Override
    public long execSlbsKgtd(SlbsKgtdRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");

        BatchChain batchChain = new BatchChain(UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU,
            "menuTitle", MessageManager.getMessage("slbskgtd.button.exec")), KubunCommon.BATCHTYPE_ONLINE);
        batchChain.add(getApplicationServiceFactory().getServiceObject(SlbsKgtdExecuteBatch.class));
        BatchRequest batchRequest = new BatchRequest();
        batchRequest.setApplicationRequest(request);
        return getBatchManager().execute(batchChain, batchRequest);
    }

    /** {@inheritDoc} */
    @Override
    public int findKoukmCount(List<KougiBean> kogiList) {
        return getSKoukmAppService().findKoukmCount(kogiList);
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

    /**
     * @return 科目サービス
     */
    public SKoukmAppService getSKoukmAppService() {
        return sKoukmAppService;
    }

    /**
     * @param sKoukmAppService 科目サービス
     */
    @ApplicationService
    public void setSKoukmAppService(SKoukmAppService sKoukmAppService) {
        this.sKoukmAppService = sKoukmAppService;
    }
}
