/*
 * Holds a two-part key, a jgydyscd string and a risyunen integer, as a mutable bean whose
 * equality, hash and string form come from both values together. The same two fields lead the keys
 * in KJgydyPK and KJgycdPK, which add further parts after them.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class KJgdyjPK implements Serializable {
    
    private String jgydyscd;
    private Integer risyunen;


    public KJgdyjPK(String jgydyscd, Integer risyunen) {
        this.jgydyscd = jgydyscd;
        this.risyunen = risyunen;
    }

    public KJgdyjPK() {
    }

    public String getJgydyscd() {
        return this.jgydyscd;
    }
    
    public void setJgydyscd(String jgydyscd) {
        this.jgydyscd = jgydyscd;
    }
    public Integer getRisyunen() {
        return this.risyunen;
    }
    
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }


    public String toString() {
        return new ToStringBuilder(this)
            .append("jgydyscd", getJgydyscd())
            .append("risyunen", getRisyunen())
            .toString();
    }

    /**
     * Two keys are equal when both parts match. EqualsBuilder counts two null parts as a match, so
     * two keys built by the no-arg constructor equal each other.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KJgdyjPK)) {
            return false;
        }
        KJgdyjPK castOther = (KJgdyjPK) other;
        return new EqualsBuilder()
            .append(this.getJgydyscd(), castOther.getJgydyscd())
            .append(this.getRisyunen(), castOther.getRisyunen())
            .isEquals();
    }

    /**
     * Reads the same two fields as equals, so equal keys hash alike. Changing a part after the key
     * is stored in a hash set or map leaves the entry under its old hash.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getJgydyscd())
            .append(getRisyunen())
            .toHashCode();
    }


}
