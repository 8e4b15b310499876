/*
 * Runs the student-upload batch named in the request under the batch manager and returns that
 * batch's response stamped with the batch ID. upload finds the batch through the injected service
 * factory, wraps the request in a BatchRequest, fixes the per-run row count and fills in a default
 * processing kind before execution. setAppServiceFactory must have been called first; otherwise
 * the state assertion throws.
 */
package com.belnonex.campus.system.syusy.syus.ivtu.app.impl;

import com.belnonex.campus.framework.app.ApplicationServiceFactory;
import com.belnonex.campus.framework.service.ServiceFactory;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.frameworkx.batch.AbstractBatchApplicationService;
import com.belnonex.campus.frameworkx.batch.BatchRequest;
import com.belnonex.campus.frameworkx.upload.UploadRequest;
import com.belnonex.campus.system.syusy.syus.ivtu.app.SyusIvtuBatch;
import com.belnonex.campus.system.syusy.syus.ivtu.app.SyusIvtuUploadAppService;
import com.belnonex.campus.system.syusy.syus.ivtu.bean.SyusIvtuGakseUploadResponse;

/**
 * イベント参加学生アップロード アプリケーションサービス実装クラス。<br>
 * リクエストのアップロードクラス名のバッチ({@link SyusIvtuBatch})をバッチ管理で実行し、
 * そのバッチのレスポンスにバッチIDを付けて返します。
 */
public class SyusIvtuUploadAppServiceImpl extends AbstractBatchApplicationService implements SyusIvtuUploadAppService {

    /** 1回の実行で処理する件数(フレームワークのアップロードサービスの既定値と同じ) */
    private static final Integer DEFAULT_MAXRESULTS = 50;

    /** サービスファクトリ */
    private ServiceFactory appServiceFactory;

    @Override
    public SyusIvtuGakseUploadResponse upload(UploadRequest req) {
        Assert.notNull(req, "reqにnullを指定することはできません");
        Assert.state(getAppServiceFactory() != null, "サービスファクトリの初期化が完了していません。");
        // The upload class name carried by the request selects which SyusIvtuBatch implementation
        // the factory returns.
        SyusIvtuBatch batch = getAppServiceFactory().getServiceObject(req.getUploadClassName(), SyusIvtuBatch.class);
        BatchRequest batchRequest = new BatchRequest();
        batchRequest.setApplicationRequest(req);
        // Overrides any caller value, so each run processes 50 rows.
        req.setMaxResults(DEFAULT_MAXRESULTS);
        // the screen sends no processing kind; the batch registers nothing and only returns the students
        if (req.getSyorikn() == null) {
            req.setSyorikn(UploadRequest.SYORI_TYPE.CREATE_ONLY);
        }
        // The batch manager returns the ID of this run, which is later put on the response.
        Long batchId = getBatchManager().execute(batch, batchRequest);
        // The response is taken from the batch object after execute returns, so it carries the
        // rows the batch added during the run.
        SyusIvtuGakseUploadResponse response = batch.getResponse();
        response.setBatchId(batchId);
        return response;
    }

    protected ServiceFactory getAppServiceFactory() {
        return appServiceFactory;
    }

    @ApplicationServiceFactory
    public void setAppServiceFactory(ServiceFactory appServiceFactory) {
        this.appServiceFactory = appServiceFactory;
    }
}
