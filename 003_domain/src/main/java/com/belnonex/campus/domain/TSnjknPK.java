/*
 * Pairs a String sinseCd with an Integer jknseqno to identify one TSnjkn, so two keys with the
 * same sinseCd are different keys when their jknseqno values differ.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Composite key of TSnjkn: sinseCd, jknseqno. Every part takes part in equals and hashCode.
 */
public class TSnjknPK implements Serializable {

    /** identifier field */
    private String sinseCd;

    /** identifier field */
    private Integer jknseqno;

    /** full constructor */
    public TSnjknPK(String sinseCd, Integer jknseqno) {
        this.sinseCd = sinseCd;
        this.jknseqno = jknseqno;
    }

    /** default constructor */
    public TSnjknPK() {
    }

    public String getSinseCd() {
        return this.sinseCd;
    }

    public void setSinseCd(String sinseCd) {
        this.sinseCd = sinseCd;
    }

    public Integer getJknseqno() {
        return this.jknseqno;
    }

    public void setJknseqno(Integer jknseqno) {
        this.jknseqno = jknseqno;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("sinseCd", getSinseCd())
            .append("jknseqno", getJknseqno())
            .toString();
    }

    /**
     * sinseCd is compared with String.equals, so the match is exact and case-sensitive: A1 and a1
     * are different keys.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof TSnjknPK) ) return false;
        TSnjknPK castOther = (TSnjknPK) other;
        return new EqualsBuilder()
            .append(this.getSinseCd(), castOther.getSinseCd())
            .append(this.getJknseqno(), castOther.getJknseqno())
            .isEquals();
    }

    /**
     * sinseCd enters first, so it is multiplied by 37 once more than jknseqno, and a null part
     * adds 0.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getSinseCd())
            .append(getJknseqno())
            .toHashCode();
    }

}
