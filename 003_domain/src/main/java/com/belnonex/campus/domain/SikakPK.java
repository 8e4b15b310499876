/*
 * Pairs an Integer and a String into the value object that Sikak uses as its key, building
 * equality, hashing and toString output from both fields through commons-lang builders. Both parts
 * have setters, so a key used in a map or set must not be changed while stored there.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Composite key of Sikak: kojinId, ipnskkcd. Every part takes part in equals and hashCode.
 */
public class SikakPK implements Serializable {

    /** identifier field */
    private Integer kojinId;

    /** identifier field */
    private String ipnskkcd;

    /** full constructor */
    public SikakPK(Integer kojinId, String ipnskkcd) {
        this.kojinId = kojinId;
        this.ipnskkcd = ipnskkcd;
    }

    /** default constructor */
    public SikakPK() {
    }

    public Integer getKojinId() {
        return this.kojinId;
    }

    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    public String getIpnskkcd() {
        return this.ipnskkcd;
    }

    public void setIpnskkcd(String ipnskkcd) {
        this.ipnskkcd = ipnskkcd;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("kojinId", getKojinId())
            .append("ipnskkcd", getIpnskkcd())
            .toString();
    }

    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof SikakPK) ) return false;
        SikakPK castOther = (SikakPK) other;
        // kojinId is compared first; after a mismatch EqualsBuilder skips the remaining
        // comparison, and a null part matches only another null.
        return new EqualsBuilder()
            .append(this.getKojinId(), castOther.getKojinId())
            .append(this.getIpnskkcd(), castOther.getIpnskkcd())
            .isEquals();
    }

    public int hashCode() {
        // Computed as (17*37 + h(kojinId))*37 + h(ipnskkcd), where a null part adds 0; for kojinId
        // 5 and a null ipnskkcd this gives (629 + 5)*37 = 23458.
        return new HashCodeBuilder()
            .append(getKojinId())
            .append(getIpnskkcd())
            .toHashCode();
    }

}
