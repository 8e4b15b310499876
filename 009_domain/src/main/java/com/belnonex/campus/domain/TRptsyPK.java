/*
 * Two-part Integer key, gakrepid plus gakseId, used as TRptsy's comp_id; equals and hashCode both
 * use the pair, so keys built separately from the same two values match in hashed collections.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class TRptsyPK implements Serializable {

    /** identifier field */
    private Integer gakrepid;

    /** identifier field */
    private Integer gakseId;

    /** full constructor */
    public TRptsyPK(Integer gakrepid,  Integer gakseId) {
        this.gakrepid = gakrepid;
        this.gakseId = gakseId;
    }

    /** default constructor */
    public TRptsyPK() {
    }

    public Integer getGakrepid() {
        return this.gakrepid;
    }

    public void setGakrepid(Integer gakrepid) {
        this.gakrepid = gakrepid;
    }

    public Integer getGakseId() {
        return this.gakseId;
    }

    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("gakrepid", getGakrepid())
            .append("gakseId", getGakseId())
            .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof TRptsyPK) ) return false;
        TRptsyPK castOther = (TRptsyPK) other;
        // Both parts must match, and two nulls count as equal; a key with only gakrepid set never
        // equals one with both parts set.
        return new EqualsBuilder()
            .append(this.getGakrepid(), castOther.getGakrepid())
            .append(this.getGakseId(), castOther.getGakseId())
            .isEquals();
    }

    public int hashCode() {
        // Starts at 17, then multiplies by 37 and adds each part in turn: gakrepid 1 and gakseId 2
        // give (629 + 1) * 37 + 2 = 23312, and a null part contributes 0.
        return new HashCodeBuilder()
            .append(getGakrepid())
            .append(getGakseId())
            .toHashCode();
    }

}
