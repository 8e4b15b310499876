/*
 * Composite key for JKysnay, made of an Integer and a String. Two keys are equal only when both
 * parts are equal, with null matching null. The hash code is built from the same two parts in the
 * same order.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * JKYSNAY 複合キー
 * 
 */
public class JKysnayPK implements Serializable {
    private Integer kyosyoid;

    private String syorinen;

    // Constructors

    /** full constructor */
    public JKysnayPK(Integer kyosyoid, String syorinen) {
        this.kyosyoid = kyosyoid;
        this.syorinen = syorinen;
    }

    /** default constructor */
    public JKysnayPK() {
    }

    public Integer getKyosyoid() {
        return this.kyosyoid;
    }

    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    public String getSyorinen() {
        return this.syorinen;
    }

    public void setSyorinen(String syorinen) {
        this.syorinen = syorinen;
    }

    public String toString() {
        return new ToStringBuilder(this).append("kyosyoid", getKyosyoid()).append("syorinen", getSyorinen())
                .toString();
    }

    public boolean equals(Object other) {
        if ((this == other))
            return true;
        if ((other == null))
            return false;
        if (!(other instanceof JKysnayPK))
            return false;
        JKysnayPK castOther = (JKysnayPK) other;
        // Equality must keep using exactly the fields hashed below, or equal keys could end up in
        // different hash buckets.
        return new EqualsBuilder().append(this.getKyosyoid(), castOther.getKyosyoid())
                .append(this.getSyorinen(), castOther.getSyorinen()).isEquals();
    }

    public int hashCode() {
        // Keep this append order in step with equals, because reordering changes every hash value;
        // for example, the all-null key hashes to 17 * 37 * 37 = 23273.
        return new HashCodeBuilder().append(getKyosyoid()).append(getSyorinen()).toHashCode();
    }

}
