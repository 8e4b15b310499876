package com.belnonex.campus.system.wbase.wbsk.calu.app;

import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.wbase.wbsk.calu.bean.WbskCaluUploadResponse;

/**
 * 機能名：ｗｂａｓｅ＞スケジュール＞時間割調整
 *
 */
public interface WbskCaluBatch extends Batch {

    /**
     * アップロードバッチの処理結果情報を返します.
     *
     * @return アップロード処理結果
     */
    public WbskCaluUploadResponse getResponse();
}
