/*
 * Serializable bean that adds a delivery number and a list of recipient personal IDs to the
 * inherited year, term, course code and period fields.
 */
package com.belnonex.campus.system.wbase.wbsk.mstb.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * メッセージ受信レスポンス情報<br>
 * （掲示板緊急連絡用）
 */
public class WbskMstbHsmsgResponse extends WbskMstbKyomuJikanwariBean implements Serializable {

    /**
     * シリアルバージョンID
     */
    private static final long serialVersionUID = 9214308077328609339L;
    
    /**
     * 配信先ＮＯ
     */
    private Integer hsmsgNo;

    
    /**
     * 受信対象個人ＩＤ
     */
    private List<Integer> kojinIdList = new ArrayList<>();

    
    /**
     * @return hsmsgNo
     */
    public Integer getHsmsgNo() {
        return hsmsgNo;
    }

    
    /**
     * @param hsmsgNo セットする hsmsgNo
     */
    public void setHsmsgNo(Integer hsmsgNo) {
        this.hsmsgNo = hsmsgNo;
    }

    
    /**
     * @return kojinIdList
     */
    public List<Integer> getKojinIdList() {
        // Returns the stored list itself, which starts as an empty ArrayList, so callers may add
        // IDs to it directly. It is null only after setKojinIdList(null).
        return kojinIdList;
    }

    
    /**
     * @param kojinIdList セットする kojinIdList
     */
    public void setKojinIdList(List<Integer> kojinIdList) {
        this.kojinIdList = kojinIdList;
    }
    
}
