/*
 * Adds a calendar code to the framework upload request so that an upload names the calendar it
 * belongs to; the code is stored and returned unchanged.
 */
package com.belnonex.campus.system.wbase.wbsk.calu.bean;

import com.belnonex.campus.frameworkx.upload.UploadRequest;

/**
 * 機能名：ｗｂａｓｅ＞スケジュール調整<br>
 * アップロードデータリクエスト
 *
 */
public class WbskCaluUploadRequest extends UploadRequest {

    /** SerialVersionUID */
    private static final long serialVersionUID = -3597765649597249931L;

    /** カレンダーコード */
    private String calndCd;

    /**
     * @return calndCd
     */
    public String getCalndCd() {
        return calndCd;
    }

    /**
     * @param calndCd セットする calndCd
     */
    public void setCalndCd(String calndCd) {
        this.calndCd = calndCd;
    }

}
