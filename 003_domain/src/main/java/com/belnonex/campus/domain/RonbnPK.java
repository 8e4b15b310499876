package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * PK for Ronbn
 */
public class RonbnPK implements Serializable {


    /**
     * Both fields together form the key. equals and hashCode read both, and a null in either part
     * is compared as a value: null matches only null.
     */
    private Integer gakseId;
    private Integer ronbunno;

    /**
     * Creates a new instance.
     *
     * @param gakseId
     * @param ronbunno
     */
    public RonbnPK(Integer gakseId, Integer ronbunno) {
        super();
        this.gakseId = gakseId;
        this.ronbunno = ronbunno;
    }

    /**
     * Creates a new instance.
     *
     */
    public RonbnPK() {
        super();
    }

    /**
     * Gets the gakseId.
     *
     * @return Returns the gakseId.
     */
    public Integer getGakseId() {
        return gakseId;
    }

    /**
     * Sets the gakseId.
     *
     * @param gakseId
     *            The gakseId to set.
     */
    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    /**
     * Gets the ronbunno.
     *
     * @return Returns the ronbunno.
     */
    public Integer getRonbunno() {
        return ronbunno;
    }

    /**
     * Sets the ronbunno.
     *
     * @param ronbunno
     *            The ronbunno to set.
     */
    public void setRonbunno(Integer ronbunno) {
        this.ronbunno = ronbunno;
    }

    /**
     * @return Returns the String representation
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this).append("gakseId", getGakseId())
                .append("ronbunno", getRonbunno()).toString();
    }


    /**
     * @param other
     * @return Returns the boolean
     */
    @Override
    public boolean equals(Object other) {
        // Fields are compared by value, so two separately built keys holding equal Integers match.
        // A field added to the key must be appended both here and in hashCode.
        if (this == other) { return true; }
        if (!(other instanceof RonbnPK)) { return false;}
        RonbnPK castOther = (RonbnPK) other;
        return new EqualsBuilder().append(getGakseId(), castOther.getGakseId())
                .append(getRonbunno(), castOther.getRonbunno()).isEquals();
    }


    /**
     * @return Returns the hash code
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(getGakseId())
                .append(getRonbunno()).toHashCode();
    }
}
