/*
 * Runs the internship-participant student upload. getUploadBatch resolves the request's upload
 * batch as an IntnIntuBatch, and executeUpload runs it and returns a batch ID. The response the
 * batch holds is then returned with that ID set on it.
 */
package com.belnonex.campus.system.syusy.intn.intu.app.impl;

import com.belnonex.campus.frameworkx.upload.UploadRequest;
import com.belnonex.campus.system.syusy.common.app.impl.AbstractGakseUploadAppServiceImpl;
import com.belnonex.campus.system.syusy.intn.intu.app.IntnIntuBatch;
import com.belnonex.campus.system.syusy.intn.intu.app.IntnIntuUploadAppService;
import com.belnonex.campus.system.syusy.intn.intu.bean.IntnIntuGakseUploadResponse;

/**
 * インターンシップ参加学生アップロード アプリケーションサービス実装クラス。<br>
 * リクエストのアップロードクラス名のバッチ({@link IntnIntuBatch})をバッチ管理で実行し、
 * そのバッチのレスポンスにバッチIDを付けて返します。
 */
public class IntnIntuUploadAppServiceImpl extends AbstractGakseUploadAppServiceImpl implements IntnIntuUploadAppService {

    @Override
    public IntnIntuGakseUploadResponse upload(UploadRequest req) {
        IntnIntuBatch batch = getUploadBatch(req, IntnIntuBatch.class);
        Long batchId = executeUpload(req, batch);
        IntnIntuGakseUploadResponse response = batch.getResponse();
        response.setBatchId(batchId);
        return response;
    }
}
