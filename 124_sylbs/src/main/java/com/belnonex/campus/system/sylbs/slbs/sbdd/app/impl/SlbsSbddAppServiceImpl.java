package com.belnonex.campus.system.sylbs.slbs.sbdd.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.syllabus.app.SKoukmAppService;
import com.belnonex.campus.domain.syllabus.bean.CrclmKougiRequest;
import com.belnonex.campus.domain.syllabus.bean.CrclmKougiResponse;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.app.ApplicationServiceFactory;
import com.belnonex.campus.framework.service.ServiceFactory;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.AbstractBatchApplicationService;
import com.belnonex.campus.frameworkx.batch.BatchChain;
import com.belnonex.campus.frameworkx.batch.BatchRequest;
import com.belnonex.campus.system.sylbs.slbs.sbdd.app.SlbsSbddAppService;
import com.belnonex.campus.system.sylbs.slbs.sbdd.app.SlbsSbddDownloadBatch;
import com.belnonex.campus.system.sylbs.slbs.sbdd.bean.SlbsSbddRequest;

import java.util.List;

/**
 * {@link SlbsSbddAppService}の実装クラスです。
 * <p>
 * カリキュラム別の講義を検索し、選ばれた講義のシラバスをダウンロードするバッチを実行します。
 */
public class SlbsSbddAppServiceImpl extends AbstractBatchApplicationService implements SlbsSbddAppService {

    /** アプリケーションサービスファクトリ */
    private ServiceFactory applicationServiceFactory;

    /** 科目サービス */
    private SKoukmAppService sKoukmAppService;

    /** {@inheritDoc} */
    @Override
    public List<CrclmKougiResponse> findCrclmKougiList(CrclmKougiRequest request) {
        return getSKoukmAppService().findCrclmKougiList(request);
    }

    /** {@inheritDoc} */
    @Override
    public long downloadSyllabus(SlbsSbddRequest bean) {
        Assert.notNull(bean, "requestにnullを指定することはできません");

        BatchChain batchChain = new BatchChain(UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU,
            "menuTitle", MessageManager.getMessage("slbssbdd.button.download")), KubunCommon.BATCHTYPE_ONLINE);
        batchChain.add(getApplicationServiceFactory().getServiceObject(SlbsSbddDownloadBatch.class));
        BatchRequest batchRequest = new BatchRequest();
        batchRequest.setApplicationRequest(bean);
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
