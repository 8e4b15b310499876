/*
 * Composite key of two Integers, nyusinen and kojinId, that equals and hashCode both use in the
 * same order, so equal keys always hash alike.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Composite key of NSgnkh: nyusinen, kojinId. Every part takes part in equals and hashCode.
 */
public class NSgnkhPK implements Serializable {

    /** identifier field */
    private Integer nyusinen;

    /** identifier field */
    private Integer kojinId;

    /** full constructor */
    public NSgnkhPK(Integer nyusinen, Integer kojinId) {
        this.nyusinen = nyusinen;
        this.kojinId = kojinId;
    }

    /** default constructor */
    public NSgnkhPK() {
    }

    public Integer getNyusinen() {
        return this.nyusinen;
    }

    public void setNyusinen(Integer nyusinen) {
        this.nyusinen = nyusinen;
    }

    public Integer getKojinId() {
        return this.kojinId;
    }

    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("nyusinen", getNyusinen())
            .append("kojinId", getKojinId())
            .toString();
    }

    /**
     * Both Integer parts compare by value through EqualsBuilder, and two nulls in the same
     * position count as equal.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof NSgnkhPK) ) return false;
        NSgnkhPK castOther = (NSgnkhPK) other;
        return new EqualsBuilder()
            .append(this.getNyusinen(), castOther.getNyusinen())
            .append(this.getKojinId(), castOther.getKojinId())
            .isEquals();
    }

    /**
     * Worked example: nyusinen 1 and kojinId 2 give (17*37 + 1)*37 + 2 = 23312. A null part adds
     * 0, so a key with both parts null gives 629*37 = 23273.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getNyusinen())
            .append(getKojinId())
            .toHashCode();
    }

}
