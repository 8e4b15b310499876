/*
 * Starts the list-printing batch for the applicant list. It first fixes how many records each
 * batch pass handles, reading the maxcount key under the admissions category of the current user's
 * environment when that key exists and using 50 otherwise. It then looks up the batch from the
 * injected service factory, wraps the request in a BatchRequest and hands both to the batch
 * manager. setServiceFactory must therefore run before printBssnHntpList.
 */
package com.belnonex.campus.system.nyusi.bssn.hntp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceFactory;
import com.belnonex.campus.framework.service.ServiceFactory;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.AbstractBatchApplicationService;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.frameworkx.batch.BatchRequest;
import com.belnonex.campus.system.nyusi.bssn.hntp.app.BssnHntpAppService;
import com.belnonex.campus.system.nyusi.bssn.hntp.app.BssnHntpPrintBatch;
import com.belnonex.campus.system.nyusi.bssn.hntp.bean.BssnHntpPrintRequest;

/**
 * 入試管理システム - BssnHntp一覧出力 - アプリケーションサービス実装クラス.
 * 一覧出力の印刷バッチを実行します。
 */
public class BssnHntpAppServiceImpl extends AbstractBatchApplicationService implements BssnHntpAppService {

    /** 1回に処理する件数の設定名 */
    private static final String MAX_COUNT_PROPERTY_NAME = "maxcount";

    /** 1回に処理する件数のデフォルト値 */
    private static final Integer DEFAULT_MAXRESULTS = 50;

    /** サービスファクトリ */
    private ServiceFactory serviceFactory;

    /**
     * {@inheritDoc}
     */
    public Long printBssnHntpList(BssnHntpPrintRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        EnvProperties env = UserManager.get().getEnv();
        // Example: an environment value of 200 lets each pass fetch up to 200 applicants; with no
        // key present, 50 is used.
        if (env.hasKey(KubunCommon.UNYOU_NYUSI, MAX_COUNT_PROPERTY_NAME)) {
            request.setMaxResults(env.getInteger(KubunCommon.UNYOU_NYUSI, MAX_COUNT_PROPERTY_NAME));
        } else {
            request.setMaxResults(DEFAULT_MAXRESULTS);
        }
        // The batch is looked up through the service factory by its interface rather than created
        // here.
        Batch batch = (Batch) getServiceFactory().getServiceObject(BssnHntpPrintBatch.class);
        BatchRequest batchRequest = new BatchRequest();
        batchRequest.setApplicationRequest(request);
        // Returns the Long produced by the batch manager for this run.
        return getBatchManager().execute(batch, batchRequest);
    }

    public ServiceFactory getServiceFactory() {
        return serviceFactory;
    }

    @ApplicationServiceFactory
    public void setServiceFactory(ServiceFactory serviceFactory) {
        this.serviceFactory = serviceFactory;
    }
}
