/*
 * Company upload request that adds a single boolean flag, copySyozaiti, on top of UploadRequest.
 * The upload panel's checkbox binds to this property by the name "copySyozaiti", so a rename must
 * change both sides.
 */
package com.belnonex.campus.system.syusy.kigy.kigt.bean;

import com.belnonex.campus.frameworkx.upload.UploadRequest;

/**
 * [概要] 企業アップロードリクエスト<br>
 * [詳細] 企業アップロードリクエスト<br>
 *
 */
public class UploadKigyoRequest extends UploadRequest {

    /**
     * シリアルID
     */
    private static final long serialVersionUID = -4896873499375170521L;

    /**
     * 所在地用求人をコピーするかどうか
     */
    private boolean copySyozaiti;

    /**
     * 所在地用求人をコピーするかどうかを取得する
     *
     * @return 所在地用求人をコピーするかどうか
     */
    public boolean isCopySyozaiti() {
        return copySyozaiti;
    }

    /**
     * 所在地用求人をコピーするかどうかを設定する
     *
     * @param copySyozaiti
     *            所在地用求人をコピーするかどうか
     */
    public void setCopySyozaiti(boolean copySyozaiti) {
        this.copySyozaiti = copySyozaiti;
    }

}
