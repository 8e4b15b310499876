/*
 * Runs an upload batch to completion and returns its response. upload looks up the batch
 * implementation by the class name carried in the request and wraps the request in a BatchRequest
 * with a fixed chunk size. It runs the batch through the local synchronous batch manager, then
 * reads the response from the same batch object and attaches the batch ID the manager returned.
 */
package com.belnonex.campus.system.kyomu.rskk.rsku.app.impl;

import com.belnonex.campus.framework.app.ApplicationServiceFactory;
import com.belnonex.campus.framework.service.ServiceFactory;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.frameworkx.batch.AbstractBatchApplicationService;
import com.belnonex.campus.frameworkx.batch.BatchManager;
import com.belnonex.campus.frameworkx.batch.BatchRequest;
import com.belnonex.campus.frameworkx.batch.impl.LocalSynchronousBatchManager;
import com.belnonex.campus.system.kyomu.rskk.rsku.app.RskkRskuUploadAppService;
import com.belnonex.campus.system.kyomu.rskk.rsku.app.RskkRskuUploadBatch;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuUploadRequest;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuUploadResponse;

/**
 * 自己評価設問の対象授業科目アップロードのアプリケーションサービス実装クラス。<br>
 * リクエストのアップロードクラス名のバッチ({@link RskkRskuUploadBatch})を終了まで実行し(同期実行のバッチ管理)、
 * そのバッチのレスポンスにバッチIDを付けて返します(http経由の画面にも読み終えた授業科目が渡ります)。
 */
public class RskkRskuUploadAppServiceImpl extends AbstractBatchApplicationService implements RskkRskuUploadAppService {

    /** 1回の実行で処理する件数(フレームワークのアップロードサービスの既定値と同じ) */
    private static final Integer DEFAULT_MAXRESULTS = 50;

    /** サービスファクトリ */
    private ServiceFactory appServiceFactory;

    /**
     * {@inheritDoc}
     */
    @Override
    public RskkRskuUploadResponse upload(RskkRskuUploadRequest tRequest) {
        Assert.notNull(tRequest, "tRequestにnullを指定することはできません");
        Assert.state(getAppServiceFactory() != null, "サービスファクトリの初期化が完了していません。");

        // The implementation is chosen at run time by the class name in the request; the factory
        // returns it typed as RskkRskuUploadBatch.
        RskkRskuUploadBatch batch = getAppServiceFactory().getServiceObject(tRequest.getUploadClassName(),
                RskkRskuUploadBatch.class);

        BatchRequest batchRequest = new BatchRequest();
        batchRequest.setApplicationRequest(tRequest);
        // Set on the same request object already placed in batchRequest, so the batch reads a
        // chunk size of 50.
        tRequest.setMaxResults(DEFAULT_MAXRESULTS);

        Long batchId = getAppServiceFactory().getServiceObject(LocalSynchronousBatchManager.class.getName(), BatchManager.class)
                .execute(batch, batchRequest);
        // Read only after execute returns; because the manager runs synchronously, the batch has
        // finished and its response holds the full result.
        RskkRskuUploadResponse response = batch.getResponse();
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
