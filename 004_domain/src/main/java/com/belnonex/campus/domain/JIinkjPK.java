/*
 * Composite key that pairs a Long hatureno with an Integer iinjinum. Its equals, hashCode and
 * toString are all built from both parts.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

public class JIinkjPK implements Serializable {

    private Long hatureno;

    private Integer iinjinum;

    public JIinkjPK(Long hatureno, Integer iinjinum) {
        this.hatureno=hatureno;
        this.iinjinum=iinjinum;
    }

    /**
     * Leaves both parts null, for callers that fill them in later through the setters.
     */
    public JIinkjPK() {
    }



    public Long getHatureno() {
        return this.hatureno;
    }

    public void setHatureno(Long hatureno) {
        this.hatureno = hatureno;
    }


    public Integer getIinjinum() {
        return this.iinjinum;
    }

    public void setIinjinum(Integer iinjinum) {
        this.iinjinum = iinjinum;
    }

    @Override
    public String toString() {
        return new org.apache.commons.lang.builder.ToStringBuilder(this)
            .append("hatureno", getHatureno())
            .append("iinjinum", getIinjinum())
        .toString();
    }

    /**
     * Both parts must match through their own equals. So hatureno 5 with iinjinum 1 and hatureno 5
     * with iinjinum 2 are different keys.
     */
    @Override
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof JIinkjPK) ) return false;
        JIinkjPK castOther = (JIinkjPK) other;
        return new org.apache.commons.lang.builder.EqualsBuilder()
            .append(this.getHatureno(), castOther.getHatureno())
            .append(this.getIinjinum(), castOther.getIinjinum())
            .isEquals();
    }

    /**
     * Example: hatureno 5 and iinjinum 2 give 17*37+5 = 634, then 634*37+2 = 23460.
     */
    @Override
    public int hashCode() {
        return new org.apache.commons.lang.builder.HashCodeBuilder()
            .append(getHatureno())
            .append(getIinjinum())
            .toHashCode();
    }

}
