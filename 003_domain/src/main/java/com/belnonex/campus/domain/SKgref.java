package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Identified by kgrefno. There is no equals or hashCode, so two instances are equal only when they
 * are the same object.
 */
public class SKgref implements Serializable {

    /** identifier field */
    private Long kgrefno;

    /** full constructor */
    public SKgref(Long kgrefno) {
        this.kgrefno = kgrefno;
    }

    /** default constructor */
    public SKgref() {
    }

    public Long getKgrefno() {
        return this.kgrefno;
    }

    public void setKgrefno(Long kgrefno) {
        this.kgrefno = kgrefno;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("kgrefno", getKgrefno())
            .toString();
    }

}
