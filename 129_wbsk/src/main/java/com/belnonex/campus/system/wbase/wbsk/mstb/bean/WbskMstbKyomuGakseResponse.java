package com.belnonex.campus.system.wbase.wbsk.mstb.bean;

import java.io.Serializable;

/**
 * メッセージ受信レスポンス情報<br>
 * （掲示板緊急連絡用）
 */
public class WbskMstbKyomuGakseResponse extends WbskMstbKyomuJikanwariBean implements Serializable {


    /**
     * シリアルバージョンID
     */
    private static final long serialVersionUID = -1729563243799099460L;

    /**
     * 個人ID
     */
    private Integer kojinId;
    
    /**
     * 学生ID
     */
    private Integer gakseId;
    
    /**
     * 学籍番号
     */
    private String gaksekno;

    
    /**
     * @return kojinId
     */
    public Integer getKojinId() {
        // Adds student identifiers to the inherited risyunen, semekikn, kougicd and jikanNo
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
     * @return gakseId
     */
    public Integer getGakseId() {
        // kojinId and gakseId are separate Integer fields, and either may be null until it is set.
        return gakseId;
    }

    
    /**
     * @param gakseId セットする gakseId
     */
    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    
    /**
     * @return gaksekno
     */
    public String getGaksekno() {
        return gaksekno;
    }

    
    /**
     * @param gaksekno セットする gaksekno
     */
    public void setGaksekno(String gaksekno) {
        this.gaksekno = gaksekno;
    }
}
