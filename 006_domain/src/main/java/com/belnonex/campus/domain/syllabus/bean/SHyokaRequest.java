/*
 * Carries risyunen, semekikn, kougicd and crclumcd as a serializable request, and each accessor
 * stores or returns its value unchanged, null until set.
 */
package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;

public class SHyokaRequest implements Serializable{

    /**
     * Fixed so serialized instances stay compatible across field changes.
     */
    private static final long serialVersionUID = -7989140008908222321L;

    private Integer risyunen;

    private String semekikn;

    private String kougicd;

    private String crclumcd;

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

    public String getCrclumcd() {
        return crclumcd;
    }

    public void setCrclumcd(String crclumcd) {
        this.crclumcd = crclumcd;
    }
}
