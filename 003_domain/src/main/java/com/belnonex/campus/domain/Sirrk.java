package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Identified by sirrkNo. There is no equals or hashCode, so two instances are equal only when they
 * are the same object.
 */
public class Sirrk implements Serializable {

    /** identifier field */
    private Integer sirrkNo;

    /** nullable persistent field */
    private Integer gakseId;

    /** full constructor */
    public Sirrk(Integer sirrkNo, Integer gakseId) {
        this.sirrkNo = sirrkNo;
        this.gakseId = gakseId;
    }

    /** default constructor */
    public Sirrk() {
    }

    /** minimal constructor */
    public Sirrk(Integer sirrkNo) {
        this.sirrkNo = sirrkNo;
    }

    public Integer getSirrkNo() {
        return this.sirrkNo;
    }

    public void setSirrkNo(Integer sirrkNo) {
        this.sirrkNo = sirrkNo;
    }

    public Integer getGakseId() {
        return this.gakseId;
    }

    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("sirrkNo", getSirrkNo())
            .toString();
    }

}
