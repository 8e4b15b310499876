/*
 * Holds the two string fields kaisyocd and kyositcd that together identify a KKkkst, and defines
 * value equality over both so that keys built separately can be matched. Both fields are mutable
 * through setters, so a key used in a hash set or as a map key must not be changed while it is
 * stored there.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Two-part key of KKkkst: organizer code and classroom code.
 */
public class KKkkstPK implements Serializable {

    /** identifier field */
    private String kaisyocd;

    /** identifier field */
    private String kyositcd;

    /** full constructor */
    public KKkkstPK(String kaisyocd, String kyositcd) {
        this.kaisyocd = kaisyocd;
        this.kyositcd = kyositcd;
    }

    /** default constructor */
    public KKkkstPK() {
    }

    public String getKaisyocd() {
        return this.kaisyocd;
    }

    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    public String getKyositcd() {
        return this.kyositcd;
    }

    public void setKyositcd(String kyositcd) {
        this.kyositcd = kyositcd;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("kaisyocd", getKaisyocd())
            .append("kyositcd", getKyositcd())
            .toString();
    }

    /**
     * The appends here list the same fields in the same order as hashCode, which keeps equal keys
     * producing equal hashes.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof KKkkstPK) ) return false;
        KKkkstPK castOther = (KKkkstPK) other;
        return new EqualsBuilder()
            .append(this.getKaisyocd(), castOther.getKaisyocd())
            .append(this.getKyositcd(), castOther.getKyositcd())
            .isEquals();
    }

    /**
     * Fields are mixed in a fixed order, so swapped values usually hash differently; with both
     * fields null the result is (17*37)*37 = 23273.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getKaisyocd())
            .append(getKyositcd())
            .toHashCode();
    }

}
