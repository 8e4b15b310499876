package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * PK for Rslmt
 */
public class RslmtPK implements Serializable {


    /**
     * Curriculum code and grade code together form the key. Both are compared exactly with
     * String.equals, so case and padding count, and null in one part matches only null.
     */
    private String crclumcd;
    private String gradeCd;

    /**
     * Creates a new instance.
     *
     * @param crclumcd
     * @param gradeCd
     */
    public RslmtPK(String crclumcd, String gradeCd) {
        super();
        this.crclumcd = crclumcd;
        this.gradeCd = gradeCd;
    }

    /**
     * Creates a new instance.
     *
     */
    public RslmtPK() {
        super();
    }

    /**
     * Gets the crclumcd.
     *
     * @return Returns the crclumcd.
     */
    public String getCrclumcd() {
        return crclumcd;
    }

    /**
     * Sets the crclumcd.
     *
     * @param crclumcd
     *            The crclumcd to set.
     */
    public void setCrclumcd(String crclumcd) {
        this.crclumcd = crclumcd;
    }

    /**
     * Gets the gradeCd.
     *
     * @return Returns the gradeCd.
     */
    public String getGradeCd() {
        return gradeCd;
    }

    /**
     * Sets the gradeCd.
     *
     * @param gradeCd
     *            The gradeCd to set.
     */
    public void setGradeCd(String gradeCd) {
        this.gradeCd = gradeCd;
    }

    /**
     * @return Returns the String representation
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this).append("crclumcd", getCrclumcd())
                .append("gradeCd", getGradeCd()).toString();
    }


    /**
     * @param other
     * @return Returns the boolean
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) { return true; }
        if (!(other instanceof RslmtPK)) { return false;}
        RslmtPK castOther = (RslmtPK) other;
        // A field added to the key must be appended both here and in hashCode, so that equal keys
        // always hash alike.
        return new EqualsBuilder().append(getCrclumcd(), castOther.getCrclumcd())
                .append(getGradeCd(), castOther.getGradeCd()).isEquals();
    }


    /**
     * @return Returns the hash code
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(getCrclumcd())
                .append(getGradeCd()).toHashCode();
    }
}
