/*
 * Holds the ids, year, semekikn and kougicd of one enrollment record, stored and returned
 * unchanged by plain accessors.
 */
package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;

public class RisyuBean implements Serializable {

    /**
     * Fixed so serialized instances stay compatible across field changes.
     */
    private static final long serialVersionUID = -8505533396517864571L;

    private Integer kojinId;

    private Integer gakseId;

    private Integer risyunen;

    private String semekikn;

    private String kougicd;

    public Integer getKojinId() {
        return kojinId;
    }

    public void setKojinId(Integer kojinid) {
        // The parameter kojinid differs from the field kojinId only in case, so the assignment
        // reaches the field without this.
        kojinId = kojinid;
    }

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

}
