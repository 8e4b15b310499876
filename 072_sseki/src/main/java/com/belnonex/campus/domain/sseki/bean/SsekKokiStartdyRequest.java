/*
 * Serializable parameter holder with two independent fields, jgydyscd and risyunen, both null
 * until set. Nothing here checks that they are filled, so the code reading it must handle either
 * being absent.
 */
package com.belnonex.campus.domain.sseki.bean;

import java.io.Serializable;

/**
 * 開始日を取得するためのパラメータクラス.
 * 
 *
 */
public class SsekKokiStartdyRequest implements Serializable {
    /**
     * Serial Version UID
     */
    private static final long serialVersionUID = 6690206189377783160L;

    /** 授業期区分 */
    private String jgydyscd;
    /** 履修年度 */
    private Integer risyunen;
    
    public String getJgydyscd() {
        return jgydyscd;
    }
    
    public void setJgydyscd(String jgydyscd) {
        this.jgydyscd = jgydyscd;
    }
    
    /**
     * risyunen is a boxed Integer, so an unset year comes back as null rather than 0.
     */
    public Integer getRisyunen() {
        return risyunen;
    }
    
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }
    
}
