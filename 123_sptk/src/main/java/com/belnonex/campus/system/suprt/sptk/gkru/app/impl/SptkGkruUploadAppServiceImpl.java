/*
 * Runs one upload to completion through the synchronous batch manager and returns the batch's own
 * response with the batch ID attached. The batch is looked up by the upload class name carried in
 * the request, and the request is wrapped in a BatchRequest and adjusted. The response is then
 * read from the same batch instance after execute returns. The service factory must be injected
 * before upload is called, which the second assertion checks.
 */
package com.belnonex.campus.system.suprt.sptk.gkru.app.impl;

import com.belnonex.campus.framework.app.ApplicationServiceFactory;
import com.belnonex.campus.framework.service.ServiceFactory;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.frameworkx.batch.AbstractBatchApplicationService;
import com.belnonex.campus.frameworkx.batch.BatchManager;
import com.belnonex.campus.frameworkx.batch.BatchRequest;
import com.belnonex.campus.frameworkx.batch.impl.LocalSynchronousBatchManager;
import com.belnonex.campus.frameworkx.upload.UploadRequest;
import com.belnonex.campus.system.suprt.sptk.gkru.app.SptkGkruBatch;
import com.belnonex.campus.system.suprt.sptk.gkru.app.SptkGkruUploadAppService;
import com.belnonex.campus.system.suprt.sptk.gkru.bean.SptkGkruUploadResponse;

/**
 * 報告書の対象者アップロードのアプリケーションサービス実装クラス。<br>
 * リクエストのアップロードクラス名のバッチ({@link SptkGkruBatch})を終了まで実行し(同期実行のバッチ管理)、
 * そのバッチのレスポンスにバッチIDを付けて返します(http経由の画面にも読み終えた対象者が渡ります)。
 */
public class SptkGkruUploadAppServiceImpl extends AbstractBatchApplicationService implements SptkGkruUploadAppService {

    /** 1回の実行で処理する件数(フレームワークのアップロードサービスの既定値と同じ) */
    private static final Integer DEFAULT_MAXRESULTS = 50;

    /** サービスファクトリ */
    private ServiceFactory appServiceFactory;

    /**
     * {@inheritDoc}
     */
    public SptkGkruUploadResponse upload(UploadRequest uploadRequest) {
        Assert.notNull(uploadRequest, "uploadRequestにnullを指定することはできません");
        Assert.state(getAppServiceFactory() != null, "サービスファクトリの初期化が完了していません。");

        // The name must resolve to a service object of type SptkGkruBatch, and this same instance
        // is asked for its response after execution.
        SptkGkruBatch batch = getAppServiceFactory().getServiceObject(uploadRequest.getUploadClassName(),
                SptkGkruBatch.class);

        BatchRequest batchRequest = new BatchRequest();
        batchRequest.setApplicationRequest(uploadRequest);
        // This is set before execute so the batch sees it, and any maximum the caller set is
        // overwritten with 50.
        uploadRequest.setMaxResults(DEFAULT_MAXRESULTS);
        // the screen sends no processing kind; the batch registers nothing and only returns the targets
        if (uploadRequest.getSyorikn() == null) {
            uploadRequest.setSyorikn(UploadRequest.SYORI_TYPE.CREATE_ONLY);
        }

        // Execute returns the batch ID. Reading the response on the next line depends on the batch
        // having finished inside this call.
        Long batchId = getAppServiceFactory().getServiceObject(LocalSynchronousBatchManager.class.getName(), BatchManager.class)
                .execute(batch, batchRequest);
        SptkGkruUploadResponse response = batch.getResponse();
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
