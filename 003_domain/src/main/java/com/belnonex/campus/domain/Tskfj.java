package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Identified by gakseId. There is no equals or hashCode, so two instances are equal only when they
 * are the same object.
 */
public class Tskfj implements Serializable {

    /** identifier field */
    private Integer gakseId;

    /** nullable persistent field */
    private String tskanflg;

    /** full constructor */
    public Tskfj(Integer gakseId, String tskanflg) {
        this.gakseId = gakseId;
        this.tskanflg = tskanflg;
    }

    /** default constructor */
    public Tskfj() {
    }

    /** minimal constructor */
    public Tskfj(Integer gakseId) {
        this.gakseId = gakseId;
    }

    public Integer getGakseId() {
        return this.gakseId;
    }

    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    public String getTskanflg() {
        return this.tskanflg;
    }

    public void setTskanflg(String tskanflg) {
        this.tskanflg = tskanflg;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("gakseId", getGakseId())
            .toString();
    }

}
