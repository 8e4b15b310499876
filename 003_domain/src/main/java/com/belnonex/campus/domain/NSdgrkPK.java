/*
 * Three-part key: Integer nyusinen plus the Strings sedgrpcd and nyusedcd. Its first two parts
 * share names and types with NSdgrpPK, but nothing here converts between the two, and the
 * instanceof check keeps them from comparing equal.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Composite key of NSdgrk: nyusinen, sedgrpcd, nyusedcd. Every part takes part in equals and
 * hashCode.
 */
public class NSdgrkPK implements Serializable {

    /** identifier field */
    private Integer nyusinen;

    /** identifier field */
    private String sedgrpcd;

    /** identifier field */
    private String nyusedcd;

    /** full constructor */
    public NSdgrkPK(Integer nyusinen, String sedgrpcd, String nyusedcd) {
        // The order is nyusinen, sedgrpcd, nyusedcd. The two Strings share a type, so swapping
        // them compiles but yields a different key.
        this.nyusinen = nyusinen;
        this.sedgrpcd = sedgrpcd;
        this.nyusedcd = nyusedcd;
    }

    /** default constructor */
    public NSdgrkPK() {
    }

    public Integer getNyusinen() {
        return this.nyusinen;
    }

    public void setNyusinen(Integer nyusinen) {
        this.nyusinen = nyusinen;
    }

    public String getSedgrpcd() {
        return this.sedgrpcd;
    }

    public void setSedgrpcd(String sedgrpcd) {
        this.sedgrpcd = sedgrpcd;
    }

    public String getNyusedcd() {
        return this.nyusedcd;
    }

    public void setNyusedcd(String nyusedcd) {
        this.nyusedcd = nyusedcd;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("nyusinen", getNyusinen())
            .append("sedgrpcd", getSedgrpcd())
            .append("nyusedcd", getNyusedcd())
            .toString();
    }

    /**
     * Every part must match, with null matching only null: (1, "A", null) equals (1, "A", null)
     * but not (1, "A", "").
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof NSdgrkPK) ) return false;
        NSdgrkPK castOther = (NSdgrkPK) other;
        return new EqualsBuilder()
            .append(this.getNyusinen(), castOther.getNyusinen())
            .append(this.getSedgrpcd(), castOther.getSedgrpcd())
            .append(this.getNyusedcd(), castOther.getNyusedcd())
            .isEquals();
    }

    /**
     * For (1, "A", null) the hash is 17*37 + 1 = 630, then 630*37 + 65 = 23375, then 23375*37 + 0
     * = 864875. Changing a part after insertion into a hash collection strands the key.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getNyusinen())
            .append(getSedgrpcd())
            .append(getNyusedcd())
            .toHashCode();
    }

}
