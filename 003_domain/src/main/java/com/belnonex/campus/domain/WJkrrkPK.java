/*
 * Five-part key of WJkrrk made of rsykrtcd, setseqno, gakseId, hyknjikn and rirekino. Two keys are
 * equal only when all five parts match, and a pair of nulls counts as a match. hashCode folds the
 * same parts in the same order, so equal keys always hash alike, and toString lists every part.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class WJkrrkPK implements Serializable {

    /** identifier field */
    private String rsykrtcd;

    /** identifier field */
    private Integer setseqno;

    /** identifier field */
    private Integer gakseId;

    /** identifier field */
    private String hyknjikn;

    /** identifier field */
    private Integer rirekino;

    /** full constructor */
    public WJkrrkPK(String rsykrtcd, Integer setseqno, Integer gakseId, String hyknjikn, Integer rirekino) {
        // Three Integer parameters sit in the argument list (setseqno, gakseId and rirekino), so
        // swapping any two of them still compiles but builds a different key.
        this.rsykrtcd = rsykrtcd;
        this.setseqno = setseqno;
        this.gakseId = gakseId;
        this.hyknjikn = hyknjikn;
        this.rirekino = rirekino;
    }

    /** default constructor */
    public WJkrrkPK() {
    }

    public String getRsykrtcd() {
        return this.rsykrtcd;
    }

    public void setRsykrtcd(String rsykrtcd) {
        this.rsykrtcd = rsykrtcd;
    }

    public Integer getSetseqno() {
        return this.setseqno;
    }

    public void setSetseqno(Integer setseqno) {
        this.setseqno = setseqno;
    }

    public Integer getGakseId() {
        return this.gakseId;
    }

    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    public String getHyknjikn() {
        return this.hyknjikn;
    }

    public void setHyknjikn(String hyknjikn) {
        this.hyknjikn = hyknjikn;
    }

    public Integer getRirekino() {
        return this.rirekino;
    }

    public void setRirekino(Integer rirekino) {
        this.rirekino = rirekino;
    }

    public String toString() {
        // All five parts are printed in field order, and a null part shows as <null> in the
        // default style.
        return new ToStringBuilder(this)
            .append("rsykrtcd", getRsykrtcd())
            .append("setseqno", getSetseqno())
            .append("gakseId", getGakseId())
            .append("hyknjikn", getHyknjikn())
            .append("rirekino", getRirekino())
            .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof WJkrrkPK) ) return false;
        WJkrrkPK castOther = (WJkrrkPK) other;
        // EqualsBuilder skips the remaining comparisons once one part differs, and the two String
        // parts are compared case-sensitively.
        return new EqualsBuilder()
            .append(this.getRsykrtcd(), castOther.getRsykrtcd())
            .append(this.getSetseqno(), castOther.getSetseqno())
            .append(this.getGakseId(), castOther.getGakseId())
            .append(this.getHyknjikn(), castOther.getHyknjikn())
            .append(this.getRirekino(), castOther.getRirekino())
            .isEquals();
    }

    public int hashCode() {
        // Each part multiplies the running total by 37 and adds its hash, and a null part adds
        // nothing; worked example: a key with all five parts null, as after the default
        // constructor, hashes to 17*37^5 = 17*69343957 = 1178847269. Non-null values can wrap
        // around int, which still gives a consistent result.
        return new HashCodeBuilder()
            .append(getRsykrtcd())
            .append(getSetseqno())
            .append(getGakseId())
            .append(getHyknjikn())
            .append(getRirekino())
            .toHashCode();
    }

}
