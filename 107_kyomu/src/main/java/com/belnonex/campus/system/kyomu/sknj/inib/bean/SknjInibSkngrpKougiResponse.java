/*
 * Holds one flat record of fifteen properties: thirteen strings, an Integer jikanNo and a Date
 * skupdtdy, each with a plain getter and setter and no checks. The skupdtdy property has the same
 * name and type as the one on SknjInibRequest, and kougicd and rsunamR match
 * SknjInibDisplayKougiResponse.
 */
package com.belnonex.campus.system.kyomu.sknj.inib.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 講義を表すJavaBeanです。
 *
 */
public class SknjInibSkngrpKougiResponse implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1591742289093746105L;

    private String kougicd;
    private String rsunamR;
    /**
     * Neither accessor copies the Date, so a caller that changes the returned object changes this
     * record as well.
     */
    private Date skupdtdy;
    private String sknkticd;
    /**
     * A boxed Integer is null until it is set, and unboxing it into an int before then throws
     * NullPointerException.
     */
    private Integer jikanNo;
    private String jkikancd;
    private String yobikn;
    private String jigencd;
    private String kaksyucd;
    private String syutyukn;
    private String kikankn;
    private String kzengokn;
    private String jzengokn;
    private String jigenkn;
    private String kaksyukn;

    public String getKougicd() {
        return kougicd;
    }

    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    public String getRsunamR() {
        return rsunamR;
    }

    public void setRsunamR(String rsunamR) {
        this.rsunamR = rsunamR;
    }

    /**
     * Returns the same Date reference that the setter stored.
     */
    public Date getSkupdtdy() {
        return skupdtdy;
    }

    public void setSkupdtdy(Date skupdtdy) {
        this.skupdtdy = skupdtdy;
    }

    public String getSknkticd() {
        return sknkticd;
    }

    public void setSknkticd(String sknkticd) {
        this.sknkticd = sknkticd;
    }

    public Integer getJikanNo() {
        return jikanNo;
    }

    public void setJikanNo(Integer jikanNo) {
        this.jikanNo = jikanNo;
    }

    public String getJkikancd() {
        return jkikancd;
    }

    public void setJkikancd(String jkikancd) {
        this.jkikancd = jkikancd;
    }

    public String getYobikn() {
        return yobikn;
    }

    public void setYobikn(String yobikn) {
        this.yobikn = yobikn;
    }

    public String getJigencd() {
        return jigencd;
    }

    public void setJigencd(String jigencd) {
        this.jigencd = jigencd;
    }

    public String getKaksyucd() {
        return kaksyucd;
    }

    public void setKaksyucd(String kaksyucd) {
        this.kaksyucd = kaksyucd;
    }

    public String getSyutyukn() {
        return syutyukn;
    }

    public void setSyutyukn(String syutyukn) {
        this.syutyukn = syutyukn;
    }

    public String getKikankn() {
        return kikankn;
    }

    public void setKikankn(String kikankn) {
        this.kikankn = kikankn;
    }

    public String getKzengokn() {
        return kzengokn;
    }

    public void setKzengokn(String kzengokn) {
        this.kzengokn = kzengokn;
    }

    public String getJzengokn() {
        return jzengokn;
    }

    public void setJzengokn(String jzengokn) {
        this.jzengokn = jzengokn;
    }

    public String getJigenkn() {
        return jigenkn;
    }

    public void setJigenkn(String jigenkn) {
        this.jigenkn = jigenkn;
    }

    public String getKaksyukn() {
        return kaksyukn;
    }

    public void setKaksyukn(String kaksyukn) {
        this.kaksyukn = kaksyukn;
    }
}
