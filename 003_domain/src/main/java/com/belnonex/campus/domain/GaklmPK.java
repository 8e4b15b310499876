/*
 * Two-part key of kojinId and gakseId. Its equality and hash come from both values, so separately
 * created keys with the same pair match in hash-based lookups.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class GaklmPK implements Serializable {

    private Integer kojinId;

    private Integer gakseId;



    public GaklmPK(Integer kojinId, Integer gakseId) {
        this.kojinId = kojinId;
        this.gakseId = gakseId;
    }

    public GaklmPK() {
    }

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

    /**
     * Two nulls in the same position count as equal; a null against a number does not.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof GaklmPK) ) return false;
        GaklmPK castOther = (GaklmPK) other;
        return new EqualsBuilder()
            .append(this.getKojinId(), castOther.getKojinId())
            .append(this.getGakseId(), castOther.getGakseId())
            .isEquals();
    }

    /**
     * Worked example: kojinId 1 and gakseId 2 give (17*37+1)*37+2 = 630*37+2 = 23312. The fields
     * are appended in the same order as in equals.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getKojinId())
            .append(getGakseId())
            .toHashCode();
    }

}
