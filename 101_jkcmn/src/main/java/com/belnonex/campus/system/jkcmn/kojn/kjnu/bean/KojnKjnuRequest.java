package com.belnonex.campus.system.jkcmn.kojn.kjnu.bean;

import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;

/**
 * 人給個人情報（名寄せ・類似者）検索条件
 */
public class KojnKjnuRequest extends FindJKysykListRequest {

    /** serialVersionUID */
    private static final long serialVersionUID = 73220479693347505L;

    /** 個人ID */
    private Integer kojinId;

    /** 教職員ID */
    private Integer kyosyoid;

    /** 同一個人ID */
    private Integer dokojnid;

    /**
     * 個人IDを取得します。
     * @return 個人ID
     */
    public Integer getKojinId() {
        return kojinId;
    }

    /**
     * 個人IDを設定します。
     * @param kojinId 個人ID
     */
    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    /**
     * 教職員IDを取得します。
     * @return 教職員ID
     */
    public Integer getKyosyoid() {
        return kyosyoid;
    }

    /**
     * 教職員IDを設定します。
     * @param kyosyoid 教職員ID
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * 同一個人IDを取得します。
     * @return 同一個人ID
     */
    public Integer getDokojnid() {
        return dokojnid;
    }

    /**
     * 同一個人IDを設定します。
     * @param dokojnid 同一個人ID
     */
    public void setDokojnid(Integer dokojnid) {
        this.dokojnid = dokojnid;
    }
}
