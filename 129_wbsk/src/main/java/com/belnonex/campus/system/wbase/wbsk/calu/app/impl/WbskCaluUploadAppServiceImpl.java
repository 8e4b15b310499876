/*
 * Runs a calendar upload batch synchronously and returns its response. upload looks up the batch
 * named by the request's upload class through the service factory, wraps the upload request in a
 * batch request, and fills defaults for page size and processing kind. It then runs the batch with
 * the local synchronous batch manager. The run has finished when execute returns, so the same
 * batch instance already holds the response, which gets the batch ID added.
 */
package com.belnonex.campus.system.wbase.wbsk.calu.app.impl;

import com.belnonex.campus.framework.app.ApplicationServiceFactory;
import com.belnonex.campus.framework.service.ServiceFactory;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.frameworkx.batch.AbstractBatchApplicationService;
import com.belnonex.campus.frameworkx.batch.BatchManager;
import com.belnonex.campus.frameworkx.batch.BatchRequest;
import com.belnonex.campus.frameworkx.batch.impl.LocalSynchronousBatchManager;
import com.belnonex.campus.frameworkx.upload.UploadRequest;
import com.belnonex.campus.system.wbase.wbsk.calu.app.WbskCaluBatch;
import com.belnonex.campus.system.wbase.wbsk.calu.app.WbskCaluUploadAppService;
import com.belnonex.campus.system.wbase.wbsk.calu.bean.WbskCaluUploadResponse;

/**
 * {@link WbskCaluUploadAppService}の実装クラスです。<br>
 * リクエストのアップロードクラス名のバッチ({@link WbskCaluBatch})を終了まで実行し(同期実行のバッチ管理)、
 * そのバッチのレスポンスにバッチIDを付けて返します(http経由の画面にも読み終えたスケジュールが渡ります)。
 */
public class WbskCaluUploadAppServiceImpl extends AbstractBatchApplicationService implements WbskCaluUploadAppService {

    /** 1回の実行で処理する件数(フレームワークのアップロードサービスの既定値と同じ) */
    private static final Integer DEFAULT_MAXRESULTS = 50;

    /** サービスファクトリ */
    private ServiceFactory appServiceFactory;

    /**
     * {@inheritDoc}
     */
    public WbskCaluUploadResponse upload(UploadRequest uploadRequest) {
        Assert.notNull(uploadRequest, "uploadRequestにnullを指定することはできません");
        // The service factory is injected through setAppServiceFactory; without it no batch could
        // be looked up.
        Assert.state(getAppServiceFactory() != null, "サービスファクトリの初期化が完了していません。");

        WbskCaluBatch batch = getAppServiceFactory().getServiceObject(uploadRequest.getUploadClassName(),
                WbskCaluBatch.class);

        BatchRequest batchRequest = new BatchRequest();
        batchRequest.setApplicationRequest(uploadRequest);
        // The batch request holds this same request object, so setting the page size after
        // attaching it still takes effect.
        uploadRequest.setMaxResults(DEFAULT_MAXRESULTS);
        // the screen sends no processing kind; the batch registers nothing and only returns the schedules
        if (uploadRequest.getSyorikn() == null) {
            uploadRequest.setSyorikn(UploadRequest.SYORI_TYPE.CREATE_ONLY);
        }

        // Reading the response right after this call relies on the manager running the batch to
        // the end before returning.
        Long batchId = getAppServiceFactory().getServiceObject(LocalSynchronousBatchManager.class.getName(), BatchManager.class)
                .execute(batch, batchRequest);
        WbskCaluUploadResponse response = batch.getResponse();
        response.setBatchId(batchId);
        return response;
    }

    /**
     * サービスファクトリを取得します。
     * @return サービスファクトリ
     */
    protected ServiceFactory getAppServiceFactory() {
        return appServiceFactory;
    }

    /**
     * サービスファクトリを設定します。
     * @param appServiceFactory サービスファクトリ
     */
    @ApplicationServiceFactory
    public void setAppServiceFactory(ServiceFactory appServiceFactory) {
        this.appServiceFactory = appServiceFactory;
    }
}
