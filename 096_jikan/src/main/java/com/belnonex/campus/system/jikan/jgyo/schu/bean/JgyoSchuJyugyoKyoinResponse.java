package com.belnonex.campus.system.jikan.jgyo.schu.bean;

import java.io.Serializable;

/**
 * 授業計画 授業担当教員情報
 */
public class JgyoSchuJyugyoKyoinResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 249197545897761413L;

    /** 教職員ID */
    private Integer kyosyoid;

    /** 個人ID */
    private Integer kojinId;

    /** 教職員番号 */
    private String staffNo;

    /** 氏名 */
    private String shimeiC;

    /**
     * 教職員ID
     * 
     * @return kyosyoid 教職員ID
     */
    public Integer getKyosyoid() {
        return kyosyoid;
    }

    /**
     * 教職員ID
     * 
     * @param kyosyoid 教職員ID
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * 個人ID
     * 
     * @return kojinId 個人ID
     */
    public Integer getKojinId() {
        return kojinId;
    }

    /**
     * 個人ID
     * 
     * @param kojinId 個人ID
     */
    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    /**
     * 教職員番号
     * 
     * @return staffNo 教職員番号
     */
    public String getStaffNo() {
        return staffNo;
    }

    /**
     * 教職員番号
     * 
     * @param staffNo 教職員番号
     */
    public void setStaffNo(String staffNo) {
        this.staffNo = staffNo;
    }

    /**
     * 氏名
     * 
     * @return shimeiC 氏名
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * 氏名
     * 
     * @param shimeiC 氏名
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }
}
