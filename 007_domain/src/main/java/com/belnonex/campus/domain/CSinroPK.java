/*
 * Composite key that CSinro holds as comp_id, made of gaksekno and sinroid1. equals and hashCode
 * both cover the two parts in the same order, so the key behaves consistently in hash-based
 * collections.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class CSinroPK implements Serializable {

    /** identifier field */
    private java.lang.String gaksekno;

    /** identifier field */
    private java.lang.Integer sinroid1;

    /** full constructor */
    public CSinroPK(java.lang.String gaksekno, java.lang.Integer sinroid1) {
        this.gaksekno = gaksekno;
        this.sinroid1 = sinroid1;
    }

    /** default constructor */
    public CSinroPK() {
    }

    public java.lang.String getGaksekno() {
        return this.gaksekno;
    }

    public void setGaksekno(java.lang.String gaksekno) {
        this.gaksekno = gaksekno;
    }

    public java.lang.Integer getSinroid1() {
        return this.sinroid1;
    }

    public void setSinroid1(java.lang.Integer sinroid1) {
        this.sinroid1 = sinroid1;
    }

    public String toString() {
        return new ToStringBuilder(this)
                .append("gaksekno", getGaksekno())
                .append("sinroid1", getSinroid1())
                .toString();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CSinroPK)) {
            return false;
        }
        CSinroPK castOther = (CSinroPK) other;
        // Two keys are equal only when both parts match. EqualsBuilder counts two nulls in the
        // same part as a match, so two default-constructed keys are equal.
        return new EqualsBuilder().append(this.getGaksekno(), castOther
                .getGaksekno()).append(this.getSinroid1(), castOther
                .getSinroid1()).isEquals();
    }

    /**
     * Example with gaksekno null and sinroid1 5: 17*37 = 629, then 629*37 + 5 = 23278. Keys that
     * are equal hash alike, because both methods use the same parts.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(getGaksekno()).append(
                getSinroid1()).toHashCode();
    }
}
