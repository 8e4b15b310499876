/*
 * Composite key of gaksekno, syogkid1 and syogkid2, used as CSyogk's comp_id. All three parts are
 * compared in equals and combined in hashCode, so a key matches another only when every part
 * matches.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class CSyogkPK implements Serializable {

    /** identifier field */
    private String gaksekno;

    /** identifier field */
    private Integer syogkid1;

    /** identifier field */
    private String syogkid2;

    /** full constructor */
    public CSyogkPK(String gaksekno, Integer syogkid1, String syogkid2) {
        // There are no null checks, so partly null keys are accepted. Such a key equals another
        // only when the nulls fall in the same positions.
        this.gaksekno = gaksekno;
        this.syogkid1 = syogkid1;
        this.syogkid2 = syogkid2;
    }

    /** default constructor */
    public CSyogkPK() {
    }

    public String getGaksekno() {
        return this.gaksekno;
    }

    public void setGaksekno(String gaksekno) {
        this.gaksekno = gaksekno;
    }

    public Integer getSyogkid1() {
        return this.syogkid1;
    }

    public void setSyogkid1(Integer syogkid1) {
        this.syogkid1 = syogkid1;
    }

    public String getSyogkid2() {
        return this.syogkid2;
    }

    public void setSyogkid2(String syogkid2) {
        this.syogkid2 = syogkid2;
    }

    public String toString() {
        // All three parts are printed, which lets two keys be told apart in logs.
        return new ToStringBuilder(this)
            .append("gaksekno", getGaksekno())
            .append("syogkid1", getSyogkid1())
            .append("syogkid2", getSyogkid2())
            .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof CSyogkPK) ) return false;
        CSyogkPK castOther = (CSyogkPK) other;
        // Every part must match. For example, ("X", 1, "a") and ("X", 1, "b") are unequal because
        // syogkid2 differs, while ("X", 1, "a") equals a separately built ("X", 1, "a").
        return new EqualsBuilder()
            .append(this.getGaksekno(), castOther.getGaksekno())
            .append(this.getSyogkid1(), castOther.getSyogkid1())
            .append(this.getSyogkid2(), castOther.getSyogkid2())
            .isEquals();
    }

    public int hashCode() {
        // The parts are appended in the same order as in equals, and that order affects the
        // resulting value. Equal keys always give equal hashes, and any setter call changes the
        // hash.
        return new HashCodeBuilder()
            .append(getGaksekno())
            .append(getSyogkid1())
            .append(getSyogkid2())
            .toHashCode();
    }

}
