/*
 * Runs the upload as a batch and returns that batch's response with the batch id added. The batch
 * is resolved from the request as a SyusIvtuBatch and executed through executeUpload. Its response
 * is then read from the same instance after execution.
 */
package com.belnonex.campus.system.syusy.syus.ivtu.app.impl;

import com.belnonex.campus.frameworkx.upload.UploadRequest;
import com.belnonex.campus.system.syusy.common.app.impl.AbstractGakseUploadAppServiceImpl;
import com.belnonex.campus.system.syusy.syus.ivtu.app.SyusIvtuBatch;
import com.belnonex.campus.system.syusy.syus.ivtu.app.SyusIvtuUploadAppService;
import com.belnonex.campus.system.syusy.syus.ivtu.bean.SyusIvtuGakseUploadResponse;

/**
 * イベント参加学生アップロード アプリケーションサービス実装クラス。<br>
 * リクエストのアップロードクラス名のバッチ({@link SyusIvtuBatch})をバッチ管理で実行し、
 * そのバッチのレスポンスにバッチIDを付けて返します。
 */
public class SyusIvtuUploadAppServiceImpl extends AbstractGakseUploadAppServiceImpl implements SyusIvtuUploadAppService {

    @Override
    public SyusIvtuGakseUploadResponse upload(UploadRequest req) {
        SyusIvtuBatch batch = getUploadBatch(req, SyusIvtuBatch.class);
        Long batchId = executeUpload(req, batch);
        SyusIvtuGakseUploadResponse response = batch.getResponse();
        response.setBatchId(batchId);
        return response;
    }
}
