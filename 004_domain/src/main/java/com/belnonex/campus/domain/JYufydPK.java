/*
 * Holds a two-string key, yukysbcd and kizkymfr, that is equal only when both strings match
 * exactly, including case and spacing.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JYufydPK implements Serializable {

    private String yukysbcd;

    private String kizkymfr;

    /**
     * Stores the strings as given, with no trimming or case folding, so " A" and "A" make
     * different keys.
     */
    public JYufydPK(String yukysbcd, String kizkymfr) {
        this.yukysbcd = yukysbcd;
        this.kizkymfr = kizkymfr;
    }

    public JYufydPK() {
        super();
    }

    public String getYukysbcd() {
        return this.yukysbcd;
    }

    public void setYukysbcd(String yukysbcd) {
        this.yukysbcd = yukysbcd;
    }

    public String getKizkymfr() {
        return this.kizkymfr;
    }

    public void setKizkymfr(String kizkymfr) {
        this.kizkymfr = kizkymfr;
    }

    public String toString() {
        return new ToStringBuilder(this).append("yukysbcd", getYukysbcd()).append("kizkymfr", getKizkymfr()).toString();
    }

    /**
     * A null part matches only another null in the same position.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JYufydPK)) {
            return false;
        }
        JYufydPK castOther = (JYufydPK) other;
        return new EqualsBuilder().append(this.getYukysbcd(), castOther.getYukysbcd()).append(this.getKizkymfr(), castOther.getKizkymfr()).isEquals();
    }

    /**
     * yukysbcd "A" and kizkymfr "B" give 17*37+65 = 694, then 694*37+66 = 25744, using the
     * strings' hash codes 65 and 66.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(getYukysbcd()).append(getKizkymfr()).toHashCode();
    }

}
