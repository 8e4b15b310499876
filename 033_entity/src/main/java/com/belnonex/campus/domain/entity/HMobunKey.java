/*
 * Holds two key values, mobunId and mokknrcd, and keeps equals and hashCode in step by appending
 * both in the same order.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Key of h_mobuntbl: mobunId, mokknrcd. Compared by value.
 */
public class HMobunKey implements Serializable {

    /**
     * SerialのID
     */
    private static final long serialVersionUID = -259148020843332913L;

    /** The mobunId */
    private Long mobunId;

    /** The mokknrcd */
    private String mokknrcd;

    public Long getMobunId() {
        return this.mobunId;
    }

    public void setMobunId(Long mobunId) {
        this.mobunId = mobunId;
    }

    public String getMokknrcd() {
        return this.mokknrcd;
    }

    public void setMokknrcd(String mokknrcd) {
        this.mokknrcd = mokknrcd;
    }

    /**
     * instanceof lets subclass objects such as HMobun take part in the comparison. Two nulls count
     * as equal, and mobunId is compared with Long.equals, so two separately boxed 5L values match.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof HMobunKey) ) return false;
        HMobunKey castOther = (HMobunKey) other;
        return new EqualsBuilder()
            .append(this.getMobunId(), castOther.getMobunId())
            .append(this.getMokknrcd(), castOther.getMokknrcd())
            .isEquals();
    }

    /**
     * Starting from 17, each field multiplies by 37 and adds its hash, or adds nothing for null.
     * Both fields null gives 17 times 37 times 37 = 23273. mobunId 1 with mokknrcd null gives (629
     * + 1) times 37 = 23310.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getMobunId())
            .append(getMokknrcd())
            .toHashCode();
    }

}
