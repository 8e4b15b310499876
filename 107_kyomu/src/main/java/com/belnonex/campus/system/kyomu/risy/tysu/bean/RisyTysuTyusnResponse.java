/*
 * Serializable data holder for one Integer ID and four String codes, each read and written through
 * a plain getter and setter pair with no checks or defaults, so every value stays null until it is
 * set.
 */
package com.belnonex.campus.system.kyomu.risy.tysu.bean;

import java.io.Serializable;

/**
 * 理数系科目抽選開始画面（講義一覧）用バクDTO
 * 
 * 
 */
public class RisyTysuTyusnResponse implements Serializable {

    /**
     * A fixed serialVersionUID keeps the stream identifier stable instead of letting Java compute
     * one from the shape of the class.
     */
    private static final long serialVersionUID = 4031511852868355997L;

    /** 学籍ID **/
    private Integer gakseId;

    /** 講義CD **/
    private String kougicd;

    /** 募集区分 **/
    private String bosyukn;

    /** 履修確定フラグ **/
    private String torakukn;

    /** 開講区分 **/
    private String kaikoKn;

    public Integer getGakseId() {
        return gakseId;
    }

    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    public String getKougicd() {
        return kougicd;
    }

    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    public String getBosyukn() {
        return bosyukn;
    }

    public void setBosyukn(String bosyukn) {
        this.bosyukn = bosyukn;
    }

    public String getTorakukn() {
        return torakukn;
    }

    public void setTorakukn(String torakukn) {
        this.torakukn = torakukn;
    }

    public String getKaikoKn() {
        return kaikoKn;
    }

    public void setKaikoKn(String kaikoKn) {
        this.kaikoKn = kaikoKn;
    }
}
