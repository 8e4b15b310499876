/*
 * Starts either the recommendation form print or the photo mount sheet print for a request. It
 * first sets how many records one pass handles, using the entrance-exam setting maxcount if
 * present and 50 otherwise. It then gets the print batch that matches the output type from the
 * service factory. Finally it hands that batch and the request to the batch manager and returns
 * the manager's result.
 */
package com.belnonex.campus.system.nyusi.bssn.entp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceFactory;
import com.belnonex.campus.framework.service.ServiceFactory;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.AbstractBatchApplicationService;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.frameworkx.batch.BatchRequest;
import com.belnonex.campus.system.nyusi.bssn.entp.app.BssnEntpAppService;
import com.belnonex.campus.system.nyusi.bssn.entp.app.BssnEntpHosokPrintBatch;
import com.belnonex.campus.system.nyusi.bssn.entp.app.BssnEntpPrintBatch;
import com.belnonex.campus.system.nyusi.bssn.entp.bean.BssnEntpRequest;

/**
 * 入試管理システム - 本推薦様式.[写真]貼付台紙出力 - アプリケーションサービス実装クラス.
 * 出力種別が写真貼付台紙なら写真貼付台紙の、それ以外は本推薦様式の印刷バッチを実行します。
 */
public class BssnEntpAppServiceImpl extends AbstractBatchApplicationService implements BssnEntpAppService {

    /** 1回に処理する件数の設定名 */
    private static final String MAX_COUNT_PROPERTY_NAME = "maxcount";

    /** 1回に処理する件数のデフォルト値 */
    private static final Integer DEFAULT_MAXRESULTS = 50;

    /** サービスファクトリ */
    private ServiceFactory serviceFactory;

    /**
     * {@inheritDoc}
     */
    public Long printBssnEntpList(BssnEntpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        EnvProperties env = UserManager.get().getEnv();
        // The setting is read under the entrance-exam category; when the key is absent the default
        // of 50 is used, so the request always carries a maximum before the batch starts.
        if (env.hasKey(KubunCommon.UNYOU_NYUSI, MAX_COUNT_PROPERTY_NAME)) {
            request.setMaxResults(env.getInteger(KubunCommon.UNYOU_NYUSI, MAX_COUNT_PROPERTY_NAME));
        } else {
            request.setMaxResults(DEFAULT_MAXRESULTS);
        }
        Batch batch;
        // Only the photo mount output type selects the mount sheet batch; any other value,
        // including null, runs the recommendation form batch.
        if (BssnEntpRequest.OUTPUT_TYPE.HOSOK.equals(request.getOutputType())) {
            batch = (Batch) getServiceFactory().getServiceObject(BssnEntpHosokPrintBatch.class);
        } else {
            batch = (Batch) getServiceFactory().getServiceObject(BssnEntpPrintBatch.class);
        }
        // The request travels inside the BatchRequest, and both batches read it back with
        // getApplicationRequest.
        BatchRequest batchRequest = new BatchRequest();
        batchRequest.setApplicationRequest(request);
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
