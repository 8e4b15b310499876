/*
 * Pairs a Date teksttdy with an Integer zaisknen as the key for JTsksr. Both fields are compared
 * and hashed, and both are printed.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JTsksrPK implements Serializable {

    private Date    teksttdy;
    private Integer zaisknen;

    public JTsksrPK(Date teksttdy, Integer zaisknen) {
        this.teksttdy = teksttdy;
        this.zaisknen = zaisknen;
    }

    public JTsksrPK() {
    }

    public Date getTeksttdy() {
        return teksttdy;
    }

    public void setTeksttdy(Date teksttdy) {
        this.teksttdy = teksttdy;
    }

    public Integer getZaisknen() {
        return zaisknen;
    }

    public void setZaisknen(Integer zaisknen) {
        this.zaisknen = zaisknen;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("teksttdy", getTeksttdy())
                        .append("zaisknen", getZaisknen())
                        .toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof JTsksrPK))
            return false;
        JTsksrPK castOther = (JTsksrPK) other;
        // Date.equals compares millisecond instants, so dates one millisecond apart make unequal
        // keys. Integer values compare by value, not by reference.
        return new EqualsBuilder().append(getTeksttdy(), castOther.getTeksttdy())
                        .append(getZaisknen(), castOther.getZaisknen())
                        .isEquals();
    }

    @Override
    public int hashCode() {
        // teksttdy is hashed first, then zaisknen. With both fields null the 17/37 seeds give
        // (17*37)*37 = 23273.
        return new HashCodeBuilder().append(getTeksttdy())
                        .append(getZaisknen())
                        .toHashCode();
    }

}
