/*
 * Serializable holder that pairs a display label with one exam period range: FROM/TO period codes,
 * a time-band code, FROM/TO time codes, and the start and end times split into hour and minute
 * integers. There is no logic here, since every accessor just reads or writes one field. Nothing
 * is validated or derived from another field, so the hour and minute pairs can disagree with the
 * time codes unless callers keep them in step.
 */
package com.belnonex.campus.system.kyomu.sknj.jwhu.bean;

import java.io.Serializable;

/**
 * Implementing Serializable with a fixed serialVersionUID lets serialized instances be read back
 * as long as the field set stays compatible.
 */
public class SknjJwhuJigenJikanBean implements Serializable {
    
    /** Default serial version UID */
    private static final long serialVersionUID = 5217183030304760493L;
    
    /** 表示名 */
    private String hyojimei;
    
    /** 試験時限（FROM）*/
    private String sknjknF;
    
    /** 試験時限（TO）*/
    private String sknjknT;
    
    /** 試験時間帯 */
    private String sknjjtkn;
    
    /** 試験時刻（FROM）*/
    private String skjgcdF;
    
    /** 試験時刻（TO）*/
    private String skjgcdT;
    
    /** 試験実施時間（FROM）*/
    private Integer skjkjiF;
    
    /** 試験実施分（FROM）*/
    private Integer skjkfnF;
    
    /** 試験実施時間（TO）*/
    private Integer skjkjiT;
    
    /** 試験実施分（TO）*/
    private Integer skjkfnT;
    
    public String getHyojimei() {
        return hyojimei;
    }
    public void setHyojimei(String hyojimei) {
        this.hyojimei = hyojimei;
    }
    public String getSknjknF() {
        return sknjknF;
    }
    public void setSknjknF(String sknjknF) {
        this.sknjknF = sknjknF;
    }
    public String getSknjknT() {
        return sknjknT;
    }
    public void setSknjknT(String sknjknT) {
        this.sknjknT = sknjknT;
    }
    public String getSknjjtkn() {
        return sknjjtkn;
    }
    public void setSknjjtkn(String sknjjtkn) {
        this.sknjjtkn = sknjjtkn;
    }
    public String getSkjgcdF() {
        return skjgcdF;
    }
    public void setSkjgcdF(String skjgcdF) {
        this.skjgcdF = skjgcdF;
    }
    public String getSkjgcdT() {
        return skjgcdT;
    }
    public void setSkjgcdT(String skjgcdT) {
        this.skjgcdT = skjgcdT;
    }
    /**
     * The Integer hour and minute fields have no default and may be null, so callers doing
     * arithmetic on them must check for null first.
     */
    public Integer getSkjkjiF() {
        return skjkjiF;
    }
    public void setSkjkjiF(Integer skjkjiF) {
        this.skjkjiF = skjkjiF;
    }
    public Integer getSkjkfnF() {
        return skjkfnF;
    }
    public void setSkjkfnF(Integer skjkfnF) {
        this.skjkfnF = skjkfnF;
    }
    public Integer getSkjkjiT() {
        return skjkjiT;
    }
    public void setSkjkjiT(Integer skjkjiT) {
        this.skjkjiT = skjkjiT;
    }
    public Integer getSkjkfnT() {
        return skjkfnT;
    }
    public void setSkjkfnT(Integer skjkfnT) {
        this.skjkfnT = skjkfnT;
    }
    
}
