/*
 * Composite key of Ankgk made of ankseqno and gakseId, compared and hashed by value so that equal
 * pairs find the same entry in a hash-based collection.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class AnkgkPK implements Serializable {

    /** identifier field */
    private Integer ankseqno;

    /** identifier field */
    private Integer gakseId;

    /** full constructor */
    public AnkgkPK(Integer ankseqno, Integer gakseId) {
        // Neither part is checked; EqualsBuilder treats a null part as equal only to another null.
        this.ankseqno = ankseqno;
        this.gakseId = gakseId;
    }

    /** default constructor */
    public AnkgkPK() {
    }

    public Integer getAnkseqno() {
        return this.ankseqno;
    }

    /**
     * Changing a part changes equals and hashCode, so leave a key alone once it is stored in a
     * hash-based set or map.
     */
    public void setAnkseqno(Integer ankseqno) {
        this.ankseqno = ankseqno;
    }

    public Integer getGakseId() {
        return this.gakseId;
    }

    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("ankseqno", getAnkseqno())
            .append("gakseId", getGakseId())
            .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof AnkgkPK) ) return false;
        AnkgkPK castOther = (AnkgkPK) other;
        return new EqualsBuilder()
            .append(this.getAnkseqno(), castOther.getAnkseqno())
            .append(this.getGakseId(), castOther.getGakseId())
            .isEquals();
    }

    /**
     * Computes (17*37 + hash(ankseqno))*37 + hash(gakseId): (1, 2) gives (629+1)*37+2 = 23312, and
     * two nulls give 17*37*37 = 23273.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getAnkseqno())
            .append(getGakseId())
            .toHashCode();
    }

}
