/*
 * Three-part key of kojinId, taisyokn and taisyId, each a nullable Integer or String. toString
 * lists all three parts, and equals and hashCode combine them in the fixed order kojinId,
 * taisyokn, taisyId.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class GtcntPK implements Serializable {

    /** identifier field */
    private Integer kojinId;

    /** identifier field */
    private String taisyokn;

    /** identifier field */
    private Integer taisyId;

    /** full constructor */
    public GtcntPK(Integer kojinId, String taisyokn, Integer taisyId) {
        // Stores the three parts as given with no checks; any of them may be null.
        this.kojinId = kojinId;
        this.taisyokn = taisyokn;
        this.taisyId = taisyId;
    }

    /** default constructor */
    public GtcntPK() {
    }

    public Integer getKojinId() {
        return this.kojinId;
    }

    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    public String getTaisyokn() {
        return this.taisyokn;
    }

    public void setTaisyokn(String taisyokn) {
        this.taisyokn = taisyokn;
    }

    public Integer getTaisyId() {
        return this.taisyId;
    }

    public void setTaisyId(Integer taisyId) {
        this.taisyId = taisyId;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("kojinId", getKojinId())
            .append("taisyokn", getTaisyokn())
            .append("taisyId", getTaisyId())
            .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof GtcntPK) ) return false;
        GtcntPK castOther = (GtcntPK) other;
        // Each part is compared with its own equals, so a taisyId of 5 matches another 5 even when
        // they are separate boxed Integer instances.
        return new EqualsBuilder()
            .append(this.getKojinId(), castOther.getKojinId())
            .append(this.getTaisyokn(), castOther.getTaisyokn())
            .append(this.getTaisyId(), castOther.getTaisyId())
            .isEquals();
    }

    public int hashCode() {
        // Parts fold in order with multiplier 37 from a start of 17, and a null part adds 0, so a
        // key with all three null hashes to 17 * 37 * 37 * 37 = 861101.
        return new HashCodeBuilder()
            .append(getKojinId())
            .append(getTaisyokn())
            .append(getTaisyId())
            .toHashCode();
    }

}
