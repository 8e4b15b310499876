package com.belnonex.campus.system.wbase.wbsk.mstb.bean;

import java.io.Serializable;

/**
 * メッセージ受信レスポンス情報<br>
 * （掲示板緊急連絡用）
 */
public class WbskMstbKyomuKyosyResponse extends WbskMstbKyomuJikanwariBean implements Serializable {

    /**
     * シリアルバージョンID
     */
    private static final long serialVersionUID = -4673492103838911961L;

    /**
     * 個人ID
     */
    private Integer kojinId;
    
    /**
     * 教職員情報ID
     */
    private Integer kyosyoid;
    
    /**
     * 教職員ＮＯ
     */
    private String staffNo;
    
    /**
     * 補助教員個人ID
     */
    private Integer sskKojinId;
    
    /**
     * 補助教員教職員情報ID
     */
    private Integer sskKyosyoid;
    
    /**
     * 補助教員教職員ＮＯ
     */
    private String sskStaffNo;

    
    /**
     * @return kojinId
     */
    public Integer getKojinId() {
        // This is the element type returned by WbskMstbAppService.findRelevantKyoinResponseList.
        // It adds staff identifiers to the inherited course fields.
        return kojinId;
    }

    
    /**
     * @param kojinId セットする kojinId
     */
    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    
    /**
     * @return kyosyoid
     */
    public Integer getKyosyoid() {
        return kyosyoid;
    }

    
    /**
     * @param kyosyoid セットする kyosyoid
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    
    /**
     * @return staffNo
     */
    public String getStaffNo() {
        // staffNo is a String while kojinId and kyosyoid are Integers.
        return staffNo;
    }

    
    /**
     * @param staffNo セットする staffNo
     */
    public void setStaffNo(String staffNo) {
        this.staffNo = staffNo;
    }

    
    /**
     * @return sskKojinId
     */
    public Integer getSskKojinId() {
        // The ssk fields repeat kojinId, kyosyoid and staffNo for a second person. Each of the six
        // fields is set on its own, so one set may be filled while the other is null.
        return sskKojinId;
    }

    
    /**
     * @param sskKojinId セットする sskKojinId
     */
    public void setSskKojinId(Integer sskKojinId) {
        this.sskKojinId = sskKojinId;
    }

    
    /**
     * @return sskKyosyoid
     */
    public Integer getSskKyosyoid() {
        return sskKyosyoid;
    }

    
    /**
     * @param sskKyosyoid セットする sskKyosyoid
     */
    public void setSskKyosyoid(Integer sskKyosyoid) {
        this.sskKyosyoid = sskKyosyoid;
    }

    
    /**
     * @return sskStaffNo
     */
    public String getSskStaffNo() {
        return sskStaffNo;
    }

    
    /**
     * @param sskStaffNo セットする sskStaffNo
     */
    public void setSskStaffNo(String sskStaffNo) {
        this.sskStaffNo = sskStaffNo;
    }
    
}
