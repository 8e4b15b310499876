package com.belnonex.campus.system.nyusi.sign.ktyt.bean;

import com.belnonex.campus.frameworkx.upload.UploadRequest;

/**
 * 合否通知ヘッダアップロードリクエストです。
 */
public class UploadSignKtytRequest extends UploadRequest {

    /** Serial Version UID */
    private static final long serialVersionUID = -1877728341348412723L;

    /**
     * 入試年
     */
    private Integer nyusinen;

    /**
     * 入試年を返します。
     * @return Integer
     */
    public Integer getNyusinen() {
        // The panel binds its year field to the property name "nyusinen", so renaming this
        // accessor pair breaks that mapping.
        return nyusinen;
    }

    /**
     * 入試年を設定します。
     * @param nyusinen 設定する 入試年
     */
    public void setNyusinen(Integer nyusinen) {
        this.nyusinen = nyusinen;
    }

}
