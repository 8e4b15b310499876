/*
 * Three-part identifier of an Integer and two Strings, all compared, hashed and printed. It has
 * the same field names and types as NSenkmPK, but the instanceof check means an NNyseiPK never
 * equals an NSenkmPK.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Three-part key of NNysei: applicant id, exam kind and exam subject code.
 */
public class NNyseiPK implements Serializable {

    /** identifier field */
    private Integer siganId;

    /** identifier field */
    private String sikenkn;

    /** identifier field */
    private String nyukamcd;

    /** full constructor */
    public NNyseiPK(Integer siganId, String sikenkn, String nyukamcd) {
        // The two String parts sit next to each other and share a type, so swapping sikenkn and
        // nyukamcd compiles but builds a different key.
        this.siganId = siganId;
        this.sikenkn = sikenkn;
        this.nyukamcd = nyukamcd;
    }

    /** default constructor */
    public NNyseiPK() {
    }

    public Integer getSiganId() {
        return this.siganId;
    }

    public void setSiganId(Integer siganId) {
        this.siganId = siganId;
    }

    public String getSikenkn() {
        return this.sikenkn;
    }

    public void setSikenkn(String sikenkn) {
        this.sikenkn = sikenkn;
    }

    public String getNyukamcd() {
        return this.nyukamcd;
    }

    public void setNyukamcd(String nyukamcd) {
        this.nyukamcd = nyukamcd;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("siganId", getSiganId())
            .append("sikenkn", getSikenkn())
            .append("nyukamcd", getNyukamcd())
            .toString();
    }

    /**
     * For example (3, "A", "X") equals another (3, "A", "X") but not (3, "X", "A"), because each
     * position is compared separately.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof NNyseiPK) ) return false;
        NNyseiPK castOther = (NNyseiPK) other;
        return new EqualsBuilder()
            .append(this.getSiganId(), castOther.getSiganId())
            .append(this.getSikenkn(), castOther.getSikenkn())
            .append(this.getNyukamcd(), castOther.getNyukamcd())
            .isEquals();
    }

    /**
     * The parts are folded in with 37 as the multiplier, and null Strings add 0: (3, null, null)
     * gives ((17*37 + 3)*37)*37 = 865208.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getSiganId())
            .append(getSikenkn())
            .append(getNyukamcd())
            .toHashCode();
    }

}
