/*
 * Gives the three-part identity of a Syzk2 value semantics; its settiCd and syozkcd1 line up by
 * name with the two parts of Syzk1PK, and syozkcd2 adds the third level.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Composite key of Syzk2: settiCd, syozkcd1, syozkcd2. Every part takes part in equals and
 * hashCode.
 */
public class Syzk2PK implements Serializable {

    /** identifier field */
    private String settiCd;

    /** identifier field */
    private String syozkcd1;

    /** identifier field */
    private String syozkcd2;

    /** full constructor */
    public Syzk2PK(String settiCd, String syozkcd1, String syozkcd2) {
        // Parts are stored as given, without null or content checks.
        this.settiCd = settiCd;
        this.syozkcd1 = syozkcd1;
        this.syozkcd2 = syozkcd2;
    }

    /** default constructor */
    public Syzk2PK() {
    }

    public String getSettiCd() {
        return this.settiCd;
    }

    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    public String getSyozkcd1() {
        return this.syozkcd1;
    }

    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }

    public String getSyozkcd2() {
        return this.syozkcd2;
    }

    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("settiCd", getSettiCd())
            .append("syozkcd1", getSyozkcd1())
            .append("syozkcd2", getSyozkcd2())
            .toString();
    }

    /**
     * Compares settiCd, then syozkcd1, then syozkcd2, stopping at the first mismatch. A Syzk1PK
     * with the same leading parts never matches, because it fails the instanceof test.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof Syzk2PK) ) return false;
        Syzk2PK castOther = (Syzk2PK) other;
        return new EqualsBuilder()
            .append(this.getSettiCd(), castOther.getSettiCd())
            .append(this.getSyozkcd1(), castOther.getSyozkcd1())
            .append(this.getSyozkcd2(), castOther.getSyozkcd2())
            .isEquals();
    }

    /**
     * Each part multiplies the running total by 37 and adds its hashCode, starting from 17. For
     * ("A", "B", "C") that is ((694 * 37 + 66) * 37) + 67 = 952528 + 67 = 952595, and with all
     * three parts null it is 17 * 37^3 = 861101.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getSettiCd())
            .append(getSyozkcd1())
            .append(getSyozkcd2())
            .toHashCode();
    }

}
