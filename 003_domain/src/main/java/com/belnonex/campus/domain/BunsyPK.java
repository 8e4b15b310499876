/*
 * Value key for Bunsy. All three strings take part in equals, hashCode and toString in the order
 * system, kind, code, so two keys match only when every part is equal. The setters make the key
 * mutable, and changing a part of a key already stored in a hash map leaves it under its old hash.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Three-part key of Bunsy: system, document kind and document code.
 */
public class BunsyPK implements Serializable {

    /** identifier field */
    private String systemkn;

    /** identifier field */
    private String bunsyukn;

    /** identifier field */
    private String bunsyocd;

    /** full constructor */
    public BunsyPK(String systemkn, String bunsyukn, String bunsyocd) {
        // All three arguments are plain strings, so swapping two of them still compiles but builds
        // a different key.
        this.systemkn = systemkn;
        this.bunsyukn = bunsyukn;
        this.bunsyocd = bunsyocd;
    }

    /** default constructor */
    public BunsyPK() {
    }

    public String getSystemkn() {
        return this.systemkn;
    }

    public void setSystemkn(String systemkn) {
        this.systemkn = systemkn;
    }

    public String getBunsyukn() {
        return this.bunsyukn;
    }

    public void setBunsyukn(String bunsyukn) {
        this.bunsyukn = bunsyukn;
    }

    public String getBunsyocd() {
        return this.bunsyocd;
    }

    public void setBunsyocd(String bunsyocd) {
        this.bunsyocd = bunsyocd;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("systemkn", getSystemkn())
            .append("bunsyukn", getBunsyukn())
            .append("bunsyocd", getBunsyocd())
            .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof BunsyPK) ) return false;
        BunsyPK castOther = (BunsyPK) other;
        // Each part is compared with String equals, and null matches only null. For example, codes
        // "01" and "1" give different keys.
        return new EqualsBuilder()
            .append(this.getSystemkn(), castOther.getSystemkn())
            .append(this.getBunsyukn(), castOther.getBunsyukn())
            .append(this.getBunsyocd(), castOther.getBunsyocd())
            .isEquals();
    }

    public int hashCode() {
        // Built from the same three parts, in the same order, as equals, so equal keys always hash
        // alike.
        return new HashCodeBuilder()
            .append(getSystemkn())
            .append(getBunsyukn())
            .append(getBunsyocd())
            .toHashCode();
    }

}
