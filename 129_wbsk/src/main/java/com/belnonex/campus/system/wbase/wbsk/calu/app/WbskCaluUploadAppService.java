package com.belnonex.campus.system.wbase.wbsk.calu.app;

import com.belnonex.campus.frameworkx.upload.UploadRequest;
import com.belnonex.campus.system.wbase.wbsk.calu.bean.WbskCaluUploadResponse;

/**
 * 機能名：ｗｂａｓｅ＞スケジュール調整<br>
 * アップロードサービスインタフェース
 *
 */
public interface WbskCaluUploadAppService {

    /**
     * 時間割変更情報のアップロード処理を行います。
     *
     * @param uploadRequest アップロードデータリクエスト
     * @return アップロード処理結果
     */
    WbskCaluUploadResponse upload(UploadRequest uploadRequest);
}
