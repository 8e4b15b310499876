/*
 * Runs a student upload as a batch and waits for it to finish. Subclasses look up the batch named
 * by the request's upload class name through the injected service factory, then pass it to
 * executeUpload. executeUpload wraps the request, sets its page size and default processing kind,
 * and runs it through the local synchronous batch manager, which is also looked up by class name
 * from the same factory.
 */
package com.belnonex.campus.system.syusy.common.app.impl;

import com.belnonex.campus.framework.app.ApplicationServiceFactory;
import com.belnonex.campus.framework.service.ServiceFactory;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.frameworkx.batch.AbstractBatchApplicationService;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.frameworkx.batch.BatchManager;
import com.belnonex.campus.frameworkx.batch.BatchRequest;
import com.belnonex.campus.frameworkx.batch.impl.LocalSynchronousBatchManager;
import com.belnonex.campus.frameworkx.upload.UploadRequest;

/**
 * 学生アップロードのアプリケーションサービスの共通実装。<br>
 * リクエストのアップロードクラス名のバッチ({@link AbstractGakseUploadBatch})を終了まで実行します(同期実行のバッチ管理)。
 * 返すバッチのレスポンスは、http経由の画面にも読み終えた学生を渡します。
 */
public abstract class AbstractGakseUploadAppServiceImpl extends AbstractBatchApplicationService {

    /** 1回の実行で処理する件数(フレームワークのアップロードサービスの既定値と同じ) */
    private static final Integer DEFAULT_MAXRESULTS = 50;

    /** サービスファクトリ */
    private ServiceFactory appServiceFactory;

    /**
     * リクエストのアップロードクラス名のバッチを取得します。
     * @param req アップロードリクエスト
     * @param type バッチのインターフェース
     * @return バッチ
     */
    protected <B extends Batch> B getUploadBatch(UploadRequest req, Class<B> type) {
        Assert.notNull(req, "reqにnullを指定することはできません");
        // The factory comes from setter injection, so this check fails clearly when the batch is
        // looked up before injection.
        Assert.state(getAppServiceFactory() != null, "サービスファクトリの初期化が完了していません。");
        return getAppServiceFactory().getServiceObject(req.getUploadClassName(), type);
    }

    /**
     * バッチを終了まで実行します。
     * @param req アップロードリクエスト
     * @param batch バッチ
     * @return バッチID
     */
    protected Long executeUpload(UploadRequest req, Batch batch) {
        BatchRequest batchRequest = new BatchRequest();
        batchRequest.setApplicationRequest(req);
        // The request is changed in place: it is set to handle 50 records per run before the batch
        // reads it.
        req.setMaxResults(DEFAULT_MAXRESULTS);
        // the screen sends no processing kind; the batch registers nothing and only returns the students
        if (req.getSyorikn() == null) {
            req.setSyorikn(UploadRequest.SYORI_TYPE.CREATE_ONLY);
        }
        // The synchronous manager returns only after the batch ends, and the value returned is the
        // batch ID from that run.
        return getAppServiceFactory().getServiceObject(LocalSynchronousBatchManager.class.getName(), BatchManager.class)
                .execute(batch, batchRequest);
    }

    protected ServiceFactory getAppServiceFactory() {
        return appServiceFactory;
    }

    @ApplicationServiceFactory
    public void setAppServiceFactory(ServiceFactory appServiceFactory) {
        this.appServiceFactory = appServiceFactory;
    }
}
