/*
 * Holds a two-part key: an Integer kojinId and a Date teksttdy. It is a serializable value whose
 * equality and hash come from both parts together, and two null parts in the same position count
 * as a match. The fields are mutable, so a key must not change while it sits in a hash-based
 * collection, or it stays under a stale bucket.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JTskzdPK implements Serializable {

    private Integer kojinId;

    private Date teksttdy;

    /**
     * Keeps the Date reference as given, so a later change to that Date object by the caller also
     * changes this key.
     */
    public JTskzdPK(Integer kojinId, Date teksttdy) {
        this.kojinId = kojinId;
        this.teksttdy = teksttdy;
    }

    public JTskzdPK() {
        super();
    }

    public Integer getKojinId() {
        return this.kojinId;
    }

    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    public Date getTeksttdy() {
        return this.teksttdy;
    }

    public void setTeksttdy(Date teksttdy) {
        this.teksttdy = teksttdy;
    }

    public String toString() {
        return new ToStringBuilder(this).append("kojinId", getKojinId()).append("teksttdy", getTeksttdy()).toString();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JTskzdPK)) {
            return false;
        }
        JTskzdPK castOther = (JTskzdPK) other;
        return new EqualsBuilder().append(this.getKojinId(), castOther.getKojinId()).append(this.getTeksttdy(), castOther.getTeksttdy()).isEquals();
    }

    /**
     * HashCodeBuilder starts at 17 and multiplies by 37. So kojinId 5 and a null teksttdy give
     * 17*37+5 = 634, then 634*37+0 = 23458.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(getKojinId()).append(getTeksttdy()).toHashCode();
    }

}
