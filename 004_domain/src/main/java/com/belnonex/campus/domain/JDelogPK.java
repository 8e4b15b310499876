/*
 * Two-part key of runkyoid and delkyoid. Both take part in equality and hashing, and their order
 * matters, so swapping the two values gives a different key.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JDelogPK implements Serializable {

    /** identifier field */
    private Integer runkyoid;

    /** identifier field */
    private Integer delkyoid;

    /** full constructor */
    public JDelogPK(Integer runkyoid, Integer delkyoid) {
        this.runkyoid = runkyoid;
        this.delkyoid = delkyoid;
    }

    /** default constructor */
    public JDelogPK() {
    }

    public Integer getRunkyoid() {
        return this.runkyoid;
    }

    public void setRunkyoid(Integer runkyoid) {
        this.runkyoid = runkyoid;
    }

    public Integer getDelkyoid() {
        return this.delkyoid;
    }

    public void setDelkyoid(Integer delkyoid) {
        this.delkyoid = delkyoid;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("runkyoid", getRunkyoid())
            .append("delkyoid", getDelkyoid())
            .toString();
    }

    /**
     * Compares runkyoid and then delkyoid with Integer.equals, so a null matches only a null.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof JDelogPK) ) return false;
        JDelogPK castOther = (JDelogPK) other;
        return new EqualsBuilder()
            .append(this.getRunkyoid(), castOther.getRunkyoid())
            .append(this.getDelkyoid(), castOther.getDelkyoid())
            .isEquals();
    }

    /**
     * Starts at 17, then multiplies by 37 and adds each Integer's value. For example, runkyoid 1
     * and delkyoid 2 give 17*37+1 = 630, then 630*37+2 = 23312, while swapping the two values
     * gives 631*37+1 = 23348.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getRunkyoid())
            .append(getDelkyoid())
            .toHashCode();
    }

}
