package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Identified by sinseCd. There is no equals or hashCode, so two instances are equal only when they
 * are the same object.
 */
public class TSnjys implements Serializable {

    /** identifier field */
    private String sinseCd;

    /** full constructor */
    public TSnjys(String sinseCd) {
        this.sinseCd = sinseCd;
    }

    /** default constructor */
    public TSnjys() {
    }

    public String getSinseCd() {
        return this.sinseCd;
    }

    public void setSinseCd(String sinseCd) {
        this.sinseCd = sinseCd;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("sinseCd", getSinseCd())
            .toString();
    }

}
