/*
 * Carries risyunen, semekikn, kougicd, crclumcd and kyosyoid as a serializable request; accessors
 * store and return each value unchanged.
 */
package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;

public class SKougiBBSRequest implements Serializable{
    /**
     * Fixed so serialized instances stay compatible across field changes.
     */
    private static final long serialVersionUID = 8594586535332984762L;

    private Integer risyunen;

    private String semekikn;

    private String kougicd;

    private String crclumcd;

    private Integer kyosyoid;

    public String getKougicd() {
        return kougicd;
    }

    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    public Integer getRisyunen() {
        return risyunen;
    }

    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    public String getSemekikn() {
        return semekikn;
    }

    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    /**
     * kyosyoid is an Integer, so it reads null until set, and unboxing it then throws
     * NullPointerException.
     */
    public Integer getKyosyoid() {
        return kyosyoid;
    }

    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    public String getCrclumcd() {
        return this.crclumcd;
    }

    public void setCrclumcd(String crclumcd) {
        this.crclumcd = crclumcd;
    }
}
