/*
 * Holds a serializable composite key of four strings: crclumcd and bunyacd1 through bunyacd3.
 * equals and hashCode both use all four parts in the same order, so equal keys always give equal
 * hashes. The setters can change a part after the key has been placed in a hash-based collection,
 * which moves its hash so the entry is no longer found.
 */
package com.belnonex.campus.domain.syllabus;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * SBunyaPK entity.
 */
public class SBunyaPK implements java.io.Serializable {

    // Fields

    private String crclumcd;
    /**
     * A key matches another only when all three bunyacd parts and crclumcd match.
     */
    private String bunyacd1;
    private String bunyacd2;
    private String bunyacd3;


    // Constructors

    /** full constructor */
    public SBunyaPK(String crclumcd, String bunyacd1, String bunyacd2, String bunyacd3) {
        this.crclumcd = crclumcd;
        this.bunyacd1 = bunyacd1;
        this.bunyacd2 = bunyacd2;
        this.bunyacd3 = bunyacd3;
    }

    /** default constructor */
    public SBunyaPK() {
    }


    // Property accessors

    /**
     * @return Returns the crclumcd.
     */
    public String getCrclumcd() {
        return this.crclumcd;
    }

    /**
     * @param crclumcd The crclumcd to set.
     */
    public void setCrclumcd(String crclumcd) {
        this.crclumcd = crclumcd;
    }

    /**
     * @return Returns the bunyacd1.
     */
    public String getBunyacd1() {
        return this.bunyacd1;
    }

    /**
     * @param bunyacd1 The bunyacd1 to set.
     */
    public void setBunyacd1(String bunyacd1) {
        this.bunyacd1 = bunyacd1;
    }

    /**
     * @return Returns the bunyacd2.
     */
    public String getBunyacd2() {
        return this.bunyacd2;
    }

    /**
     * @param bunyacd2 The bunyacd2 to set.
     */
    public void setBunyacd2(String bunyacd2) {
        this.bunyacd2 = bunyacd2;
    }

    /**
     * @return Returns the bunyacd3.
     */
    public String getBunyacd3() {
        return this.bunyacd3;
    }

    /**
     * @param bunyacd3 The bunyacd3 to set.
     */
    public void setBunyacd3(String bunyacd3) {
        this.bunyacd3 = bunyacd3;
    }

    /**
     * All four parts are printed, and ToStringBuilder writes a null part as <null>.
     */
    public String toString() {
        return new ToStringBuilder(this).append("crclumcd", getCrclumcd())
        .append("bunyacd1", getBunyacd1())
        .append("bunyacd2", getBunyacd2())
        .append("bunyacd3", getBunyacd3())
        .toString();
    }


    /**
     * The instanceof test also returns false for null. EqualsBuilder then compares the parts
     * pairwise, treating two nulls as equal and a null against a non-null as unequal.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if ( !(other instanceof SBunyaPK) ) return false;
        SBunyaPK castOther = (SBunyaPK) other;
        return new EqualsBuilder().append(this.getCrclumcd(),
            castOther.getCrclumcd()).append(this.getBunyacd1(),
            castOther.getBunyacd1()).append(this.getBunyacd2(),
            castOther.getBunyacd2()).append(this.getBunyacd3(),
            castOther.getBunyacd3()).isEquals();
    }


    /**
     * HashCodeBuilder starts at 17 and multiplies by 37 before adding each part, and a null part
     * adds 0. With all four parts null the result is 17 * 37^4 = 31860737.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(getCrclumcd()).append(getBunyacd1())
        .append(getBunyacd2())
        .append(getBunyacd3())
        .toHashCode();
    }

}
