/*
 * Pairs a Date teksttdy with an Integer zaishokk to form the key that JTskkr uses for its
 * equality. Both fields count in equals and hashCode, and both appear in toString.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JTskkrPK implements Serializable {

    private Date    teksttdy;
    private Integer zaishokk;
    
    public JTskkrPK( Date teksttdy, Integer zaishokk ) {
        this.teksttdy = teksttdy;
        this.zaishokk = zaishokk;
    }
    
    public JTskkrPK() {
    }

    public Date getTeksttdy() {
        return teksttdy;
    }

    public void setTeksttdy(Date teksttdy) {
        this.teksttdy = teksttdy;
    }

    public Integer getZaishokk() {
        return zaishokk;
    }

    public void setZaishokk(Integer zaishokk) {
        this.zaishokk = zaishokk;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
                        .append("teksttdy", getTeksttdy())
                        .append("zaishokk", getZaishokk())
                        .toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof JTskkrPK))
            return false;
        JTskkrPK castOther = (JTskkrPK) other;
        // Date.equals compares the exact millisecond instant. Two keys on the same calendar day
        // but with different times of day are therefore not equal.
        return new EqualsBuilder().append(getTeksttdy(),
                        castOther.getTeksttdy())
                        .append(getZaishokk(), castOther.getZaishokk())
                        .isEquals();
    }

    @Override
    public int hashCode() {
        // HashCodeBuilder starts at 17 and multiplies by 37 before each field. With both fields
        // null the result is (17*37+0)*37+0 = 23273, and swapping the append order would change
        // the value for non-null fields.
        return new HashCodeBuilder().append(getTeksttdy())
                        .append(getZaishokk())
                        .toHashCode();
    }

    

 
}
