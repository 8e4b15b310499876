/*
 * Pairs a gakrepid with a kyosyoid to identify one TRpssy. equals, hashCode and toString all read
 * both parts through the getters, gakrepid first.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Composite key of TRpssy: gakrepid, kyosyoid. Every part takes part in equals and hashCode.
 */
public class TRpssyPK implements Serializable {

    /** identifier field */
    private Integer gakrepid;

    /** identifier field */
    private Integer kyosyoid;

    /** full constructor */
    public TRpssyPK(Integer gakrepid, Integer kyosyoid) {
        this.gakrepid = gakrepid;
        this.kyosyoid = kyosyoid;
    }

    /** default constructor */
    public TRpssyPK() {
    }

    public Integer getGakrepid() {
        return this.gakrepid;
    }

    public void setGakrepid(Integer gakrepid) {
        this.gakrepid = gakrepid;
    }

    public Integer getKyosyoid() {
        return this.kyosyoid;
    }

    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("gakrepid", getGakrepid())
            .append("kyosyoid", getKyosyoid())
            .toString();
    }

    /**
     * A TRpitmPK holding the same two numbers is still unequal, because the instanceof test
     * requires a TRpssyPK.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof TRpssyPK) ) return false;
        TRpssyPK castOther = (TRpssyPK) other;
        return new EqualsBuilder()
            .append(this.getGakrepid(), castOther.getGakrepid())
            .append(this.getKyosyoid(), castOther.getKyosyoid())
            .isEquals();
    }

    /**
     * For gakrepid 3 and kyosyoid 5 the hash is (629 + 3) * 37 + 5 = 23389. Swapping the values
     * gives (629 + 5) * 37 + 3 = 23461, so the order of the parts matters.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getGakrepid())
            .append(getKyosyoid())
            .toHashCode();
    }

}
