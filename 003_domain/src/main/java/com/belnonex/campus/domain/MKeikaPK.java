/*
 * MKeikaPK is a two-part key made of riyouId and keikascd. Its equals, hashCode and toString all
 * use those same two fields in the same order.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class MKeikaPK implements Serializable {

    private Integer riyouId;

    private String keikascd;

    public MKeikaPK(Integer riyouId, String keikascd) {
        this.riyouId = riyouId;
        this.keikascd = keikascd;
    }

    public MKeikaPK() {
    }
    
    public Integer getRiyouId() {
        return this.riyouId;
    }
    
    public void setRiyouId(Integer riyouId) {
        this.riyouId = riyouId;
    }
    public String getKeikascd() {
        return this.keikascd;
    }
    
    public void setKeikascd(String keikascd) {
        this.keikascd = keikascd;
    }




    public String toString() {
        return new ToStringBuilder(this)
            .append("riyouId", getRiyouId())
            .append("keikascd", getKeikascd())
            .toString();
    }


    /**
     * Equal only when riyouId and keikascd both match by equals, with null matching null.
     */
    public boolean equals(Object other) {
    if ( this == other ) return true;
    if ( !(other instanceof MKeikaPK) ) return false;
    MKeikaPK castOther = (MKeikaPK) other;
        return new EqualsBuilder()
            .append(this.getRiyouId(), castOther.getRiyouId())
            .append(this.getKeikascd(), castOther.getKeikascd())
            .isEquals();
    }


    /**
     * Mixes riyouId and then keikascd into seed 17 with multiplier 37; riyouId 5 with a null
     * keikascd gives (17 * 37 + 5) * 37 = 23458.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getRiyouId())
            .append(getKeikascd())
            .toHashCode();
    }
}
