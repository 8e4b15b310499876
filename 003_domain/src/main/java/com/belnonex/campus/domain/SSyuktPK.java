/*
 * Two-part key for SSyukt made of katseqno and gakseId, both Integer. Both parts drive equals,
 * hashCode and toString, so keys match only when the sequence number and gakseId both match.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SSyuktPK implements Serializable {

    /** identifier field */
    private Integer katseqno;

    /** identifier field */
    private Integer gakseId;

    /** full constructor */
    public SSyuktPK(Integer katseqno, Integer gakseId) {
        // Parts are stored without checks; a null part is allowed and equals only null.
        this.katseqno = katseqno;
        this.gakseId = gakseId;
    }

    /** default constructor */
    public SSyuktPK() {
    }

    public Integer getKatseqno() {
        return this.katseqno;
    }

    public void setKatseqno(Integer katseqno) {
        this.katseqno = katseqno;
    }

    public Integer getGakseId() {
        return this.gakseId;
    }

    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    public String toString() {
        return new ToStringBuilder(this)
                .append("katseqno", getKatseqno())
                .append("gakseId", getGakseId())
                .toString();
    }

    /**
     * EqualsBuilder checks katseqno first and stops at the first mismatch; Integer values compare
     * by value, not by identity.
     */
    public boolean equals(final Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof SSyuktPK) ) return false;
        SSyuktPK castOther = (SSyuktPK) other;
        return new EqualsBuilder()
                .append(this.getKatseqno(), castOther.getKatseqno())
                .append(this.getGakseId(), castOther.getGakseId())
                .isEquals();
    }

    /**
     * Order matters: katseqno 1 and gakseId 2 give (17*37+1)*37+2 = 23312, while swapping the two
     * appends would give (17*37+2)*37+1 = 23348.
     */
    public int hashCode() {
        return new HashCodeBuilder()
                .append(getKatseqno())
                .append(getGakseId())
                .toHashCode();
    }

}
