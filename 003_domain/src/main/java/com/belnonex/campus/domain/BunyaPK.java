/*
 * Value key for Bunya. All four strings take part in equals, hashCode and toString, in the order
 * of the three levels and then crclumcd. A key matches another only when all four parts are equal,
 * with null matching null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Four-part key of Bunya. The constructor takes the three field levels first and the curriculum
 * code last.
 */
public class BunyaPK implements Serializable {

    /** identifier field */
    private String bunyacd1;

    /** identifier field */
    private String bunyacd2;

    /** identifier field */
    private String bunyacd3;

    /** identifier field */
    private String crclumcd;

    /** full constructor */
    public BunyaPK(String bunyacd1, String bunyacd2, String bunyacd3, String crclumcd) {
        // All parameters are strings, so passing crclumcd first still compiles but builds a
        // different key that will not match the intended row.
        this.bunyacd1 = bunyacd1;
        this.bunyacd2 = bunyacd2;
        this.bunyacd3 = bunyacd3;
        this.crclumcd = crclumcd;
    }

    /** default constructor */
    public BunyaPK() {
    }

    public String getBunyacd1() {
        return this.bunyacd1;
    }

    public void setBunyacd1(String bunyacd1) {
        this.bunyacd1 = bunyacd1;
    }

    public String getBunyacd2() {
        return this.bunyacd2;
    }

    public void setBunyacd2(String bunyacd2) {
        this.bunyacd2 = bunyacd2;
    }

    public String getBunyacd3() {
        return this.bunyacd3;
    }

    public void setBunyacd3(String bunyacd3) {
        this.bunyacd3 = bunyacd3;
    }

    public String getCrclumcd() {
        return this.crclumcd;
    }

    public void setCrclumcd(String crclumcd) {
        this.crclumcd = crclumcd;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("bunyacd1", getBunyacd1())
            .append("bunyacd2", getBunyacd2())
            .append("bunyacd3", getBunyacd3())
            .append("crclumcd", getCrclumcd())
            .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof BunyaPK) ) return false;
        BunyaPK castOther = (BunyaPK) other;
        // Null levels on both sides count as equal. For example, ("A", null, null, "C1") matches
        // another key with the same four values, but not ("A", "", null, "C1").
        return new EqualsBuilder()
            .append(this.getBunyacd1(), castOther.getBunyacd1())
            .append(this.getBunyacd2(), castOther.getBunyacd2())
            .append(this.getBunyacd3(), castOther.getBunyacd3())
            .append(this.getCrclumcd(), castOther.getCrclumcd())
            .isEquals();
    }

    public int hashCode() {
        // Uses the same four parts as equals, in the same order, so equal keys produce equal
        // hashes.
        return new HashCodeBuilder()
            .append(getBunyacd1())
            .append(getBunyacd2())
            .append(getBunyacd3())
            .append(getCrclumcd())
            .toHashCode();
    }

}
