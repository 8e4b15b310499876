/*
 * Four-field composite key, two Integers followed by two Strings, with value-based equals,
 * hashCode and toString across all four in declaration order. The no-argument constructor leaves
 * every field null for the setters to fill, and the other constructor takes all four at once. Any
 * setter call changes both equality and hash.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class GouhiPK implements Serializable {
    private Integer gakseId;
    private Integer risyunen;
    private String semekikn;
    private String hntjknkn;

    // Initialize with all fields provided constructor
    public GouhiPK(Integer gakseId, Integer risyunen, String semekikn, String hntjknkn) {
        // Stores the four values without validation; null is accepted in any position and matches
        // only null there.
        this.gakseId = gakseId;
        this.risyunen = risyunen;
        this.semekikn = semekikn;
        this.hntjknkn = hntjknkn;
    }

    // Default constructor
    public GouhiPK() {
    }

    // Property accessors

    public Integer getGakseId() {
        return this.gakseId;
    }
    
    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    public Integer getRisyunen() {
        return this.risyunen;
    }
    
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    public String getSemekikn() {
        return this.semekikn;
    }
    
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    public String getHntjknkn() {
        return this.hntjknkn;
    }
    
    public void setHntjknkn(String hntjknkn) {
        this.hntjknkn = hntjknkn;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
            .append("gakseId", getGakseId())
            .append("risyunen", getRisyunen())
            .append("semekikn", getSemekikn())
            .append("hntjknkn", getHntjknkn())
            .toString();
    }

    @Override
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof GouhiPK) ) return false;
        GouhiPK castOther = (GouhiPK) other;
        // Integer fields compare by value through equals, so two separately boxed Integers of 2000
        // still match even though they are different objects; a mismatch in any field makes the
        // keys unequal.
        return new EqualsBuilder()
            .append(this.getGakseId(), castOther.getGakseId())
            .append(this.getRisyunen(), castOther.getRisyunen())
            .append(this.getSemekikn(), castOther.getSemekikn())
            .append(this.getHntjknkn(), castOther.getHntjknkn())
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Example: new GouhiPK(1, 2, null, null) hashes as 17 × 37 + 1 = 630, then 630 × 37 + 2 =
        // 23312, then 23312 × 37 = 862544 for the first null, then 862544 × 37 = 31914128 for the
        // second.
        return new HashCodeBuilder()
            .append(getGakseId())
            .append(getRisyunen())
            .append(getSemekikn())
            .append(getHntjknkn())
            .toHashCode();
    }

}
