/*
 * Starts the download batch for the given risyunen and jyusyucd. executeGkseIlsb puts both values
 * into a GkseIlsbRequest and wraps that in a BatchRequest. It passes the wrapper to the injected
 * synchronous batch manager, together with a GkseIlsbDownloadBatch taken from the injected service
 * factory, and returns the manager's Long result. Both collaborators arrive only through the
 * annotated setters, so those setters must have run before executeGkseIlsb is called.
 */
package com.belnonex.campus.system.gakse.gkse.ilsb.app.impl;

import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.app.ApplicationServiceFactory;
import com.belnonex.campus.framework.service.ServiceFactory;
import com.belnonex.campus.frameworkx.batch.BatchRequest;
import com.belnonex.campus.frameworkx.batch.impl.LocalSynchronousBatchManager;
import com.belnonex.campus.system.gakse.gkse.ilsb.app.GkseIlsbAppService;
import com.belnonex.campus.system.gakse.gkse.ilsb.app.GkseIlsbDownloadBatch;
import com.belnonex.campus.system.gakse.gkse.ilsb.bean.GkseIlsbRequest;

/**
 * IT2Uレコード送信のアプリケーションサービス実装クラス。
 */
public class GkseIlsbAppServiceImpl implements GkseIlsbAppService {

    /** バッチ実行（マネージ）管理部 */
    private LocalSynchronousBatchManager batchManager;

    /** サービスファクトリ（バッチの生成） */
    private ServiceFactory serviceFactory;

    /** {@inheritDoc} */
    @Override
    public Long executeGkseIlsb(Integer risyunen, String jyusyucd) {
        GkseIlsbRequest request = new GkseIlsbRequest();
        request.setRisyunen(risyunen);
        request.setJyusyucd(jyusyucd);
        BatchRequest batchRequest = new BatchRequest();
        batchRequest.setApplicationRequest(request);
        // The batch is fetched from the service factory on each call. It receives the request only
        // through getApplicationRequest, which GkseIlsbDownloadBatchImpl casts back to
        // GkseIlsbRequest.
        return getLSBatchManager().execute(
                (GkseIlsbDownloadBatch) getServiceFactory().getServiceObject(GkseIlsbDownloadBatch.class), batchRequest);
    }

    /** {@inheritDoc} */
    @Override
    public LocalSynchronousBatchManager getLSBatchManager() {
        return batchManager;
    }

    /**
     * Injection point for the manager that getLSBatchManager returns; executeGkseIlsb dereferences
     * it directly.
     */
    @ApplicationService
    public void setBatchManager(LocalSynchronousBatchManager batchManager) {
        this.batchManager = batchManager;
    }

    public ServiceFactory getServiceFactory() {
        return serviceFactory;
    }

    @ApplicationServiceFactory
    public void setApplicationServiceFactory(ServiceFactory serviceFactory) {
        this.serviceFactory = serviceFactory;
    }
}
