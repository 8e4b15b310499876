/*
 * Carries one evaluation row from a student's course record: the evaluation code, its short name
 * and a count, set through plain setters that check nothing.
 */
package com.belnonex.campus.system.syusy.common.bean;

import java.io.Serializable;

/**
 * 履修評価を取得するためのResponseクラスです。
 * 
 *
 */
public class FindRisyuHyokaResponse implements Serializable{

    
    /** 直列化ID */
    private static final long serialVersionUID = -6782791662253488760L;
    
    /** 履修評価コード */
    private String hyoukacd;
    /** 評価名略称 */
    private String hyknamR;
    /** 評価数 */
    private Long hyokasu;
    
    public String getHyoukacd() {
        return hyoukacd;
    }
    public void setHyoukacd(String hyoukacd) {
        this.hyoukacd = hyoukacd;
    }
    public String getHyknamR() {
        return hyknamR;
    }
    public void setHyknamR(String hyknamR) {
        this.hyknamR = hyknamR;
    }
    /**
     * The count is a Long object, not a primitive, so it is null until a caller sets it.
     */
    public Long getHyokasu() {
        return hyokasu;
    }
    public void setHyokasu(Long hyokasu) {
        this.hyokasu = hyokasu;
    }
        
}
