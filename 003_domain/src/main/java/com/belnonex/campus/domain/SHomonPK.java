package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * This class represents the primary key of the "s_homon" table.
 */
public class SHomonPK implements Serializable {

    /** The value of the kyujinen column. */
    private Integer kyujinen;

    /** The value of the kigyoucd column. */
    private String kigyoucd;

    /** The value of the jigyonum column. */
    private String jigyonum;

    /** The value of the homonnum column. */
    private Integer homonnum;

    /**
     * Constructor for SHomonPK. 
     * @param kyujinen
     * @param kigyoucd
     * @param jigyonum
     * @param homonnum
     */
    public SHomonPK(Integer kyujinen, String kigyoucd, String jigyonum, Integer homonnum) {
        // All four parts are stored as given, and any of them may be null. Two keys whose parts
        // are all null compare equal.
        this.kyujinen = kyujinen;
        this.kigyoucd = kigyoucd;
        this.jigyonum = jigyonum;
        this.homonnum = homonnum;
    }

    /**
     * Default constructor for SHomonPK. 
     */
    public SHomonPK() {
    }

    /**
     * Return the value associated with the column: kyujinen.
     */
    public Integer getKyujinen() {
        return this.kyujinen;
    }

    /**
     * Set the value related to the column: kyujinen.
     * @param kyujinen the kyujinen value you wish to set
     */
    public void setKyujinen(Integer kyujinen) {
        this.kyujinen = kyujinen;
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
     * Return the value associated with the column: jigyonum.
     */
    public String getJigyonum() {
        return this.jigyonum;
    }

    /**
     * Set the value related to the column: jigyonum.
     * @param jigyonum the jigyonum value you wish to set
     */
    public void setJigyonum(String jigyonum) {
        this.jigyonum = jigyonum;
    }

    /**
     * Return the value associated with the column: homonnum.
     */
    public Integer getHomonnum() {
        return this.homonnum;
    }

    /**
     * Set the value related to the column: homonnum.
     * @param homonnum the homonnum value you wish to set
     */
    public void setHomonnum(Integer homonnum) {
        this.homonnum = homonnum;
    }

    /**
     * See if the argument is the same SHomonPK as this.
     * @param other the object to compare against
     * @return true if other represents the same composite primary key value
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof SHomonPK)) {
            return false;
        }

        SHomonPK castOther = (SHomonPK) other;

        // All four parts must match, each compared with equals. Boxed Integers match by value.
        // jigyonum is a String, so "01" and "1" are different keys, while homonnum values 1 and 1
        // match however each Integer was created.
        return new EqualsBuilder().append(this.getKyujinen(), castOther.getKyujinen()).append(this.getKigyoucd(),
                castOther.getKigyoucd()).append(this.getJigyonum(), castOther.getJigyonum()).append(
                this.getHomonnum(), castOther.getHomonnum()).isEquals();
    }

    /**
     * Compute an aggregate hash code value of the four primary key values.
     */
    public int hashCode() {
        // Appends the same four parts in the same order as equals, so keys that are equal always
        // hash equal.
        return new HashCodeBuilder().append(this.getKyujinen())
                                    .append(this.getKigyoucd())
                                    .append(this.getJigyonum())
                                    .append(this.getHomonnum())
                                    .toHashCode();
    }

    /**
     * Generate textual representation of the four primary key values.
     */
    public String toString() {
        // Prints all four parts and no other state, so the text is unique per key.
        return new ToStringBuilder(this).append("kyujinen", this.getKyujinen()).append("kigyoucd",this.getKigyoucd()).append(
                "jigyonum", this.getJigyonum()).append("homonnum", this.getHomonnum()).toString();
    }
}
