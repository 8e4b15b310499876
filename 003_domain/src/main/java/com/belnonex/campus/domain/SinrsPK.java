/*
 * Holds two Integer parts that together identify a Sinrs row. equals, hashCode and toString all
 * read the parts through the getters, so a change made with a setter changes the key's hash code
 * as well. A key changed that way while it sits in a hash-based set or map can no longer be found
 * there.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Composite key of Sinrs: kojinId, sinrsNo. Every part takes part in equals and hashCode.
 */
public class SinrsPK implements Serializable {

    /** identifier field */
    private Integer kojinId;

    /** identifier field */
    private Integer sinrsNo;

    /** full constructor */
    public SinrsPK(Integer kojinId, Integer sinrsNo) {
        this.kojinId = kojinId;
        this.sinrsNo = sinrsNo;
    }

    /** default constructor */
    public SinrsPK() {
    }

    public Integer getKojinId() {
        return this.kojinId;
    }

    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    public Integer getSinrsNo() {
        return this.sinrsNo;
    }

    public void setSinrsNo(Integer sinrsNo) {
        this.sinrsNo = sinrsNo;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("kojinId", getKojinId())
            .append("sinrsNo", getSinrsNo())
            .toString();
    }

    /**
     * A null part equals only another null part, so two keys made by the default constructor are
     * equal. A null other fails the instanceof test and gives false.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof SinrsPK) ) return false;
        SinrsPK castOther = (SinrsPK) other;
        return new EqualsBuilder()
            .append(this.getKojinId(), castOther.getKojinId())
            .append(this.getSinrsNo(), castOther.getSinrsNo())
            .isEquals();
    }

    /**
     * With the builder's starting values 17 and 37, new SinrsPK(1, 2) gives (17*37+1)*37+2 =
     * 23312. A null part adds 0, so new SinrsPK() gives 629*37 = 23273.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getKojinId())
            .append(getSinrsNo())
            .toHashCode();
    }

}
