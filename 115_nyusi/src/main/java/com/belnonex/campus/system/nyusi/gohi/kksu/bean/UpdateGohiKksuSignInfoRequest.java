package com.belnonex.campus.system.nyusi.gohi.kksu.bean;

import java.io.Serializable;

/**
 * One row to update through GohiKksuAppService.updateSgnjy. The 判定 department codes here are
 * sibgabcd and sibgakcd, not the gohgab and gohgak names used by the response.
 */
public class UpdateGohiKksuSignInfoRequest implements Serializable {

    /**
     * Changing this value makes instances serialized with the current value unreadable.
     */
    private static final long   serialVersionUID  = 4365610115109184768L;
    
    /** 出願ID  */
    private Integer             siganId;

    /** ハンテイコード  */
    private String              hanteicd;

    /** 判定学科コード  */
    private String              sibgakcd;

    /** 判定学部コード  */
    private String              sibgabcd;

    /** 序列  */
    private Integer             sibjyuni;
    
    /** 更新回数 */
    private Integer             updateno;
    
    private String skn2flg;
    
    private String sikenkn;

    /**
     * @return skn2flg
     */
    public String getSkn2flg() {
        // skn2flg has the same name as the find request's field.
        return skn2flg;
    }

    /**
     * @param skn2flg セットする skn2flg
     */
    public void setSkn2flg(String skn2flg) {
        this.skn2flg = skn2flg;
    }

    /**
     * @return sikenkn
     */
    public String getSikenkn() {
        return sikenkn;
    }

    /**
     * @param sikenkn セットする sikenkn
     */
    public void setSikenkn(String sikenkn) {
        this.sikenkn = sikenkn;
    }

    /**
     * @return siganId
     */
    public Integer getSiganId() {
        return siganId;
    }

    /**
     * @param siganId セットする siganId
     */
    public void setSiganId(Integer siganId) {
        // siganId, together with updateno, identifies which row the update applies to.
        this.siganId = siganId;
    }

    /**
     * @return hanteicd
     */
    public String getHanteicd() {
        return hanteicd;
    }

    /**
     * @param hanteicd セットする hanteicd
     */
    public void setHanteicd(String hanteicd) {
        this.hanteicd = hanteicd;
    }

    /**
     * @return sibgakcd
     */
    public String getSibgakcd() {
        return sibgakcd;
    }

    /**
     * @param sibgakcd セットする sibgakcd
     */
    public void setSibgakcd(String sibgakcd) {
        this.sibgakcd = sibgakcd;
    }

    /**
     * @return sibgabcd
     */
    public String getSibgabcd() {
        return sibgabcd;
    }

    /**
     * @param sibgabcd セットする sibgabcd
     */
    public void setSibgabcd(String sibgabcd) {
        this.sibgabcd = sibgabcd;
    }

    /**
     * @return sibjyuni
     */
    public Integer getSibjyuni() {
        return sibjyuni;
    }

    /**
     * @param sibjyuni セットする sibjyuni
     */
    public void setSibjyuni(Integer sibjyuni) {
        this.sibjyuni = sibjyuni;
    }

    /**
     * 更新回数を返します
     * 
     * @return updateno
     */
    public Integer getUpdateno() {
        // Must hold the updateno value read with the row; this is what the service's
        // StaleObjectStateException is declared for.
        return updateno;
    }

    /**
     * 更新回数を設定します
     * 
     * @param updateno updateno
     */
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

}
