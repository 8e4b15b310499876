/*
 * Composite key of Ankas made of ankseqno, setseqno and gakseId, the fields of AnkstPK and AnkgkPK
 * combined. Value equality over all three parts lets two separately built keys with the same
 * numbers stand for each other in hash-based collections.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class AnkasPK implements Serializable {

    /** identifier field */
    private Integer ankseqno;

    /** identifier field */
    private Long setseqno;

    /** identifier field */
    private Integer gakseId;

    /** full constructor */
    public AnkasPK(Integer ankseqno, Long setseqno, Integer gakseId) {
        // No part is checked for null; a key with null parts still compares and hashes, and
        // EqualsBuilder treats a null part as equal only to null.
        this.ankseqno = ankseqno;
        this.setseqno = setseqno;
        this.gakseId = gakseId;
    }

    /** default constructor */
    public AnkasPK() {
    }

    public Integer getAnkseqno() {
        return this.ankseqno;
    }

    /**
     * Changing any part changes equals and hashCode, so leave a key alone once it is in use in a
     * hash-based set or map.
     */
    public void setAnkseqno(Integer ankseqno) {
        this.ankseqno = ankseqno;
    }

    public Long getSetseqno() {
        return this.setseqno;
    }

    public void setSetseqno(Long setseqno) {
        this.setseqno = setseqno;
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
            .append("setseqno", getSetseqno())
            .append("gakseId", getGakseId())
            .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof AnkasPK) ) return false;
        AnkasPK castOther = (AnkasPK) other;
        return new EqualsBuilder()
            .append(this.getAnkseqno(), castOther.getAnkseqno())
            .append(this.getSetseqno(), castOther.getSetseqno())
            .append(this.getGakseId(), castOther.getGakseId())
            .isEquals();
    }

    /**
     * Each step is total*37 + part hash, starting from 17: (1, 2L, 3) gives ((629+1)*37+2)*37+3 =
     * 862547, and three nulls give 17*37*37*37 = 861101.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getAnkseqno())
            .append(getSetseqno())
            .append(getGakseId())
            .toHashCode();
    }

}
