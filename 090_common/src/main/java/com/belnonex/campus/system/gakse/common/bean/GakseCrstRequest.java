/*
 * Upload request for student curricula that adds one flag, auto, telling whether the update
 * division is set automatically. Like any Java boolean field it starts as false.
 */
package com.belnonex.campus.system.gakse.common.bean;

import com.belnonex.campus.frameworkx.upload.UploadRequest;

/**
 * 学生カリキュラムアップロードのリクエストです。
 */
public class GakseCrstRequest extends UploadRequest {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /** 更新区分自動設定 */
    private boolean auto;

    /**
     * 更新区分自動設定
     * 
     * @return 自動設定する場合は<code>true</code>
     */
    public boolean isAuto() {
        return auto;
    }

    /**
     * 更新区分自動設定
     * 
     * @param auto 自動設定する場合は<code>true</code>
     */
    public void setAuto(boolean auto) {
        this.auto = auto;
    }
}
