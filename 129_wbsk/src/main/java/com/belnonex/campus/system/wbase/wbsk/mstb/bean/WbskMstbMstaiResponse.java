package com.belnonex.campus.system.wbase.wbsk.mstb.bean;

import java.io.Serializable;

/**
 * メッセージ受信レスポンス情報<br>
 * （掲示板緊急連絡用）
 */
public class WbskMstbMstaiResponse implements Serializable {

    /**
     * シリアルバージョンID
     */
    private static final long serialVersionUID = -230120958690669614L;

    /**
     *個人ID 
     */
    private Integer kojinId;

	/**
     * 対象ID
     */
    private Integer taisyId;
    
    /**
     * 対象NO
     */
    private String taisyono;
    
    /**
     * 対象名称
     */
    private String taisyokn;

    
    /**
     * @return kojinId
     */
    public Integer getKojinId() {
        // Unlike the other response beans in this package, this class does not inherit the course
        // fields.
        return kojinId;
    }

    
    /**
     * @param kojinId セットする kojinId
     */
    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    
    /**
     * @return taisyId
     */
    public Integer getTaisyId() {
        return taisyId;
    }

    
    /**
     * @param taisyId セットする taisyId
     */
    public void setTaisyId(Integer taisyId) {
        // taisyId is an Integer while taisyono and taisyokn are Strings.
        this.taisyId = taisyId;
    }

    
    /**
     * @return taisyono
     */
    public String getTaisyono() {
        return taisyono;
    }

    
    /**
     * @param taisyono セットする taisyono
     */
    public void setTaisyono(String taisyono) {
        this.taisyono = taisyono;
    }

    
    /**
     * @return taisyokn
     */
    public String getTaisyokn() {
        // All four fields stay null until they are set.
        return taisyokn;
    }

    
    /**
     * @param taisyokn セットする taisyokn
     */
    public void setTaisyokn(String taisyokn) {
        this.taisyokn = taisyokn;
    }
}
