/*
 * Identifies a row by the pair kaisyocd and yakuwacd, with value-based equals and hashCode that
 * HKywkg inherits.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Key of h_kywkgtbl: kaisyocd, yakuwacd. Compared by value.
 */
public class HKywkgKey implements Serializable {

    /**
     * SerialのID
     */
    private static final long serialVersionUID = 315160897302758458L;

    /** The kaisyocd */
    private String kaisyocd;

    /** The yakuwacd */
    private String yakuwacd;

    public String getKaisyocd() {
        return this.kaisyocd;
    }

    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    public String getYakuwacd() {
        return this.yakuwacd;
    }

    public void setYakuwacd(String yakuwacd) {
        this.yakuwacd = yakuwacd;
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        // Subclass instances pass this check, so an HKywkg can equal a plain HKywkgKey holding the
        // same pair.
        if ( !(other instanceof HKywkgKey) ) return false;
        HKywkgKey castOther = (HKywkgKey) other;
        return new EqualsBuilder()
            .append(this.getKaisyocd(), castOther.getKaisyocd())
            .append(this.getYakuwacd(), castOther.getYakuwacd())
            .isEquals();
    }

    /**
     * With both fields null, HashCodeBuilder gives 17 times 37 times 37, which is 23273. With
     * values present, each step is the running total times 37 plus that string's hashCode.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getKaisyocd())
            .append(getYakuwacd())
            .toHashCode();
    }

}
