/*
 * Composite key for JKikyo that pairs an Integer kojinId with a String yobikn. Both parts take
 * part in equals and hashCode, in that order.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * JKikyoPK
 */
@SuppressWarnings("serial")
public class JKikyoPK implements Serializable {
    /** 個人ＩＤ */
    private Integer kojinId;

    private String yobikn;

    /**
     * Accepts either part as null without complaint.
     */
    public JKikyoPK(Integer kojinId, String yobikn) {
        super();
        this.kojinId = kojinId;
        this.yobikn = yobikn;
    }
    public JKikyoPK() {
        super();
    }
    public Integer getKojinId() {
        return this.kojinId;
    }
    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }
    public String getYobikn() {
        return this.yobikn;
    }
    public void setYobikn(String yobikn) {
        this.yobikn = yobikn;
    }

    @Override
    public String toString(){
        return new ToStringBuilder(this)
                .append("kojinId", getKojinId())
                .append("yobikn", getYobikn())
                .toString();
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JKikyoPK)) {
            return false;
        }
        JKikyoPK castOther = (JKikyoPK) other;
        // Strings are matched with String.equals, so case and trailing spaces matter: "ab" and "ab
        // " are different keys. A null part matches only another null.
        return new EqualsBuilder()
                .append(getKojinId(), castOther.getKojinId())
                .append(getYobikn(), castOther.getYobikn())
                .isEquals();
    }

    @Override
    public int hashCode() {
        // For kojinId 5 and yobikn null: 17*37+5 = 634, then 634*37+0 = 23458.
        return new HashCodeBuilder()
                .append(getKojinId())
                .append(getYobikn())
                .toHashCode();
    }

}
