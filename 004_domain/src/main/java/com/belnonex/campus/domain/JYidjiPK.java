/*
 * Holds a two-part key of a Long hatureno and an Integer yakhatno, equal only when both parts
 * match.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JYidjiPK implements Serializable {

    private Long hatureno;

    private Integer yakhatno;

    public JYidjiPK(Long hatureno, Integer yakhatno) {
        this.hatureno = hatureno;
        this.yakhatno = yakhatno;
    }

    public JYidjiPK() {
        super();
    }

    public Long getHatureno() {
        return this.hatureno;
    }

    /**
     * Changing either part after the key has been placed in a hash-based collection leaves it
     * under a stale hash.
     */
    public void setHatureno(Long hatureno) {
        this.hatureno = hatureno;
    }

    public Integer getYakhatno() {
        return this.yakhatno;
    }

    public void setYakhatno(Integer yakhatno) {
        this.yakhatno = yakhatno;
    }

    public String toString() {
        return new ToStringBuilder(this).append("hatureno", getHatureno()).append("yakhatno", getYakhatno()).toString();
    }

    /**
     * Two keys with both parts null are equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JYidjiPK)) {
            return false;
        }
        JYidjiPK castOther = (JYidjiPK) other;
        return new EqualsBuilder().append(this.getHatureno(), castOther.getHatureno()).append(this.getYakhatno(), castOther.getYakhatno()).isEquals();
    }

    /**
     * hatureno 3 and yakhatno 4 give 17*37+3 = 632, then 632*37+4 = 23388, because a Long of 3
     * hashes to 3.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(getHatureno()).append(getYakhatno()).toHashCode();
    }

}
