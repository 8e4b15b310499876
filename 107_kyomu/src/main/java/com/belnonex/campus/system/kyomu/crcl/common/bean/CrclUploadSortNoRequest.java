package com.belnonex.campus.system.kyomu.crcl.common.bean;

import java.io.Serializable;

/**
 * カリキュラムアップロードのSELECT表示順最大値取得用のリクエスト<BR>
 * <BR>
 */
public class CrclUploadSortNoRequest implements Serializable {

    /** シリアルユニークID */
    private static final long serialVersionUID = 4573327680104494854L;
    
    /** カリキュラムコード */
    private String crclumcd;
    
    /** 分野コード */
    private String bunyacd;

    /**
     * @return crclumcd
     */
    public String getCrclumcd() {
        // This request is the argument type of CrclUploadDAO.findCrkamMaxSortNo. Both codes are
        // plain Strings, and nothing here checks them for null or empty.
        return crclumcd;
    }

    /**
     * @param crclumcd セットする crclumcd
     */
    public void setCrclumcd(String crclumcd) {
        this.crclumcd = crclumcd;
    }

    /**
     * @return bunyacd
     */
    public String getBunyacd() {
        return bunyacd;
    }

    /**
     * @param bunyacd セットする bunyacd
     */
    public void setBunyacd(String bunyacd) {
        this.bunyacd = bunyacd;
    }
    
    
}
