/*
 * Upload request that adds an admission year to the fields inherited from UploadRequest;
 * SiknSsktSyoriknPanelFactoryImpl pairs this type with SiknSsktSyoriknPanel.
 */
package com.belnonex.campus.system.nyusi.sikn.sskt.bean;

import com.belnonex.campus.frameworkx.upload.UploadRequest;

/**
 * <p>
 * 試験成績アップロードリクエストBeanです.
 * </p>
 * 
 */
public class UploadSiknSsktRequest extends UploadRequest {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -495978577029811912L;
    
    /** 入試年度 */
    private Integer nyusinen;

    /**
     * @return nyusinen
     */
    public Integer getNyusinen() {
        return nyusinen;
    }

    /**
     * @param nyusinen セットする nyusinen
     */
    public void setNyusinen(Integer nyusinen) {
        this.nyusinen = nyusinen;
    }

}
