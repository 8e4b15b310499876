/*
 * Two-part key, a kjnsyucd string and an Integer jknseqno, with value equality so it can serve as
 * the comp_id of Kjsjy.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class KjsjyPK implements Serializable {

    /** identifier field */
    private String kjnsyucd;

    /** identifier field */
    private Integer jknseqno;

    /** full constructor */
    public KjsjyPK(String kjnsyucd, Integer jknseqno) {
        this.kjnsyucd = kjnsyucd;
        this.jknseqno = jknseqno;
    }

    /** default constructor */
    public KjsjyPK() {
    }

    public String getKjnsyucd() {
        return this.kjnsyucd;
    }

    public void setKjnsyucd(String kjnsyucd) {
        this.kjnsyucd = kjnsyucd;
    }

    /**
     * Boxed Integer, so an unset key part is null rather than 0. equals compares it with
     * Integer.equals, so two separately created Integers of 1 match.
     */
    public Integer getJknseqno() {
        return this.jknseqno;
    }

    public void setJknseqno(Integer jknseqno) {
        this.jknseqno = jknseqno;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("kjnsyucd", getKjnsyucd())
            .append("jknseqno", getJknseqno())
            .toString();
    }

    /**
     * Both parts must match, and a null part matches only null.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof KjsjyPK) ) return false;
        KjsjyPK castOther = (KjsjyPK) other;
        return new EqualsBuilder()
            .append(this.getKjnsyucd(), castOther.getKjnsyucd())
            .append(this.getJknseqno(), castOther.getJknseqno())
            .isEquals();
    }

    /**
     * Both parts null gives 17*37*37 = 23273. With kjnsyucd null and jknseqno 5 the result is
     * 629*37 + 5 = 23278.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getKjnsyucd())
            .append(getJknseqno())
            .toHashCode();
    }

}
