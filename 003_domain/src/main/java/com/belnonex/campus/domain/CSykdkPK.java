/*
 * Single-part key around a Long syorenno; equality, hashing and the text form all come from that
 * one value.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Key of CSykdk. The callers only select rows by syorenno.
 */
public class CSykdkPK implements Serializable {

    /** identifier field */
    private Long syorenno;

    /** full constructor */
    public CSykdkPK(Long syorenno) {
        this.syorenno = syorenno;
    }

    /** default constructor */
    public CSykdkPK() {
    }

    public Long getSyorenno() {
        return this.syorenno;
    }

    /**
     * The key is mutable: changing syorenno after the key is used in a hash-based collection
     * changes its hash and hides it from lookups.
     */
    public void setSyorenno(Long syorenno) {
        this.syorenno = syorenno;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("syorenno", getSyorenno())
            .toString();
    }

    /**
     * The Long values are compared with equals, not by identity, so two boxed copies of the same
     * number match; a null syorenno equals only another null.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof CSykdkPK) ) return false;
        CSykdkPK castOther = (CSykdkPK) other;
        return new EqualsBuilder()
            .append(this.getSyorenno(), castOther.getSyorenno())
            .isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder()
            .append(getSyorenno())
            .toHashCode();
    }

}
