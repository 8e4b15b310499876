/*
 * Three-part key of groupCd, groupnnd and semekikn. equals and hashCode cover all three, so keys
 * built separately from the same values match in hash-based lookups.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class GkgrpPK implements Serializable {

    private String groupCd;

    private Integer groupnnd;

    private String semekikn;



    /**
     * Values are stored unchecked. A partly null key is allowed and still equals another key with
     * nulls in the same places.
     */
    public GkgrpPK(String groupCd, Integer groupnnd, String semekikn) {
        this.groupCd = groupCd;
        this.groupnnd = groupnnd;
        this.semekikn = semekikn;
    }

    public GkgrpPK() {
    }

    public String getGroupCd() {
        return this.groupCd;
    }

    public void setGroupCd(String groupCd) {
        this.groupCd = groupCd;
    }

    public Integer getGroupnnd() {
        return this.groupnnd;
    }

    public void setGroupnnd(Integer groupnnd) {
        this.groupnnd = groupnnd;
    }

    public String getSemekikn() {
        return this.semekikn;
    }

    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("groupCd", getGroupCd())
            .append("groupnnd", getGroupnnd())
            .append("semekikn", getSemekikn())
            .toString();
    }

    /**
     * EqualsBuilder skips the remaining comparisons after the first mismatch, so the order
     * groupCd, groupnnd, semekikn affects only speed, not the result.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof GkgrpPK) ) return false;
        GkgrpPK castOther = (GkgrpPK) other;
        return new EqualsBuilder()
            .append(this.getGroupCd(), castOther.getGroupCd())
            .append(this.getGroupnnd(), castOther.getGroupnnd())
            .append(this.getSemekikn(), castOther.getSemekikn())
            .isEquals();
    }

    /**
     * Example: groupCd null, groupnnd 5 and semekikn null give ((17*37)*37+5)*37 = (23273+5)*37 =
     * 861286.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getGroupCd())
            .append(getGroupnnd())
            .append(getSemekikn())
            .toHashCode();
    }

}
