/*
 * Serves as the two-part value key for SKgrrk, made of a String and an Integer. equals compares
 * both parts through EqualsBuilder, and hashCode folds both into one number, so the key behaves as
 * a value. The setters stay public, so a key must not be changed while it is held in a hash-based
 * collection.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Composite key of SKgrrk: kigyoucd, kgrrknum. Every part takes part in equals and hashCode.
 */
public class SKgrrkPK implements Serializable {

    /** identifier field */
    private String kigyoucd;

    /** identifier field */
    private Integer kgrrknum;

    /** full constructor */
    public SKgrrkPK(String kigyoucd, Integer kgrrknum) {
        this.kigyoucd = kigyoucd;
        this.kgrrknum = kgrrknum;
    }

    /** default constructor */
    public SKgrrkPK() {
    }

    public String getKigyoucd() {
        return this.kigyoucd;
    }

    public void setKigyoucd(String kigyoucd) {
        this.kigyoucd = kigyoucd;
    }

    public Integer getKgrrknum() {
        return this.kgrrknum;
    }

    public void setKgrrknum(Integer kgrrknum) {
        this.kgrrknum = kgrrknum;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("kigyoucd", getKigyoucd())
            .append("kgrrknum", getKgrrknum())
            .toString();
    }

    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof SKgrrkPK) ) return false;
        SKgrrkPK castOther = (SKgrrkPK) other;
        // Both parts must match, and a null part equals only a null part.
        return new EqualsBuilder()
            .append(this.getKigyoucd(), castOther.getKigyoucd())
            .append(this.getKgrrknum(), castOther.getKgrrknum())
            .isEquals();
    }

    public int hashCode() {
        // The parts are folded in order: 17 * 37 + h(kigyoucd), then * 37 + h(kgrrknum). When both
        // parts are null the result is 629 * 37 = 23273.
        return new HashCodeBuilder()
            .append(getKigyoucd())
            .append(getKgrrknum())
            .toHashCode();
    }

}
