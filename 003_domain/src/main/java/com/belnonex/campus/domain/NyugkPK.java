/*
 * Pairs kojinId and gakseId into one serializable key whose equals and hashCode both depend on
 * exactly those two Integers, so instances work as map keys or set members by value.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * NyugkPK entity.
 */
public class NyugkPK implements Serializable {

    // Fields    

	private Integer kojinId;
    private Integer gakseId;

    // Constructors

    /** full constructor */
    public NyugkPK(Integer kojinId, Integer gakseId) {
        this.kojinId = kojinId;
        this.gakseId = gakseId;
    }

    /** default constructor */
    public NyugkPK() {
    }
    
    // Property accessors
    
    public Integer getKojinId() {
        return this.kojinId;
    }
    
    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    public Integer getGakseId() {
        return this.gakseId;
    }
    
    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    
    public String toString() {
        return new ToStringBuilder(this)
            .append("kojinId", getKojinId())
            .append("gakseId", getGakseId())
            .toString();
    }
    
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof NyugkPK) ) return false;
        NyugkPK castOther = (NyugkPK) other;
        // Both fields must match; EqualsBuilder treats two null Integers as equal, so two
        // default-constructed keys are equal, while keys (1, 2) and (2, 1) are not.
        return new EqualsBuilder()
            .append(this.getKojinId(), castOther.getKojinId())
            .append(this.getGakseId(), castOther.getGakseId())
            .isEquals();
    }
    
    public int hashCode() {
        // Starts from 17 and multiplies by 37 before adding each field, so key (1, 2) hashes to
        // (17*37+1)*37+2 = 23312; changing either field after the key is placed in a hashed
        // collection leaves it under its old hash there.
        return new HashCodeBuilder()
            .append(getKojinId())
            .append(getGakseId())
            .toHashCode();
    }

}
