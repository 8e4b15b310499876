package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * This class represents the primary key of the "s_evtkg" table.
 */
public class SEvtkgPK implements Serializable {

    /** The value of the eveseqno column. */
    private Integer eveseqno;

    /** The value of the kigyoucd column. */
    private String kigyoucd;

    /**
     * Constructor for SEvtkgPK. 
     * @param eveseqno
     * @param kigyoucd
     */
    public SEvtkgPK(Integer eveseqno, String kigyoucd) {
        // Either part may be null. equals and hashCode treat a null part as an ordinary value, so
        // two keys built from the same nulls match.
        this.eveseqno = eveseqno;
        this.kigyoucd = kigyoucd;
    }

    /**
     * Default constructor for SEvtkgPK. 
     */
    public SEvtkgPK() {
    }

    /**
     * Return the value associated with the column: eveseqno.
     */
    public Integer getEveseqno() {
        return this.eveseqno;
    }

    /**
     * Set the value related to the column: eveseqno.
     * @param eveseqno the eveseqno value you wish to set
     */
    public void setEveseqno(Integer eveseqno) {
        this.eveseqno = eveseqno;
    }

    /**
     * Return the value associated with the column: kigyoucd.
     */
    public String getKigyoucd() {
        return this.kigyoucd;
    }

    /**
     * Set the value related to the column: kigyoucd.
     * @param kigyoucd the kigyoucd value you wish to set
     */
    public void setKigyoucd(String kigyoucd) {
        this.kigyoucd = kigyoucd;
    }

    /**
     * See if the argument is the same SEvtkgPK as this.
     * @param other the object to compare against
     * @return true if other represents the same composite primary key value
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof SEvtkgPK)) {
            return false;
        }

        SEvtkgPK castOther = (SEvtkgPK) other;

        // Both parts must match. Values are compared with equals, so an Integer 5 matches another
        // Integer 5 however each was created, and kigyoucd is compared case- and
        // space-sensitively. Two keys with both parts null are equal.
        return new EqualsBuilder().append(this.getEveseqno(), castOther.getEveseqno()).append(this.getKigyoucd(),
                castOther.getKigyoucd()).isEquals();
    }

    /**
     * Compute an aggregate hash code value of the two primary key values.
     */
    public int hashCode() {
        // Appends the same two parts in the same order as equals, so keys that are equal always
        // hash equal.
        return new HashCodeBuilder().append(this.getEveseqno()).append(this.getKigyoucd()).toHashCode();
    }

    /**
     * Generate textual representation of the two primary key values.
     */
    public String toString() {
        return new ToStringBuilder(this).append("eveseqno", this.getEveseqno()).append("kigyoucd",
                this.getKigyoucd()).toString();
    }
}
