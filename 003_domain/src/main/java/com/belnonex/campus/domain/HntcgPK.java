/*
 * Two-field key compared and hashed on gakseId and then hansyucd, so a pair matches only when both
 * values match.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Two-part key of Hntcg: student id and judgement kind code.
 */
public class HntcgPK implements Serializable {

    /** identifier field */
    private Integer gakseId;

    /** identifier field */
    private String hansyucd;

    /** full constructor */
    public HntcgPK(Integer gakseId, String hansyucd) {
        this.gakseId = gakseId;
        this.hansyucd = hansyucd;
    }

    /** default constructor */
    public HntcgPK() {
    }

    public Integer getGakseId() {
        return this.gakseId;
    }

    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    public String getHansyucd() {
        return this.hansyucd;
    }

    public void setHansyucd(String hansyucd) {
        this.hansyucd = hansyucd;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("gakseId", getGakseId())
            .append("hansyucd", getHansyucd())
            .toString();
    }

    /**
     * Both fields go through equals with nulls allowed: (7, null) equals (7, null) but not (7,
     * "A"), and "A" and "a" differ.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof HntcgPK) ) return false;
        HntcgPK castOther = (HntcgPK) other;
        return new EqualsBuilder()
            .append(this.getGakseId(), castOther.getGakseId())
            .append(this.getHansyucd(), castOther.getHansyucd())
            .isEquals();
    }

    /**
     * Order matters: gakseId 7 with a null hansyucd gives (17 * 37 + 7) * 37 = 636 * 37 = 23532,
     * and appending the fields in the other order would change the value.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getGakseId())
            .append(getHansyucd())
            .toHashCode();
    }

}
