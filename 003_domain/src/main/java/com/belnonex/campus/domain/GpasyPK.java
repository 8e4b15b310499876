/*
 * Composite key of two Integers and three Strings used by Gpasy. Equality and hashing cover all
 * five parts in one fixed order, and toString names each part.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class GpasyPK  implements Serializable {

     /**
      * Integer rather than int, so this part can be null, and a null part matches only another
      * null in equals.
      */
     private Integer gakseId;
     private Integer risyunen;
     private String semekikn;
     private String kikankn;
     private String gpasyucd;

    /**
     * Takes the parts by position. Swapping semekikn and kikankn, both strings, still compiles but
     * builds a different key.
     */
    public GpasyPK(Integer gakseId, Integer risyunen, String semekikn, String kikankn, String gpasyucd) {
       this.gakseId = gakseId;
       this.risyunen = risyunen;
       this.semekikn = semekikn;
       this.kikankn = kikankn;
       this.gpasyucd = gpasyucd;
    }

    /**
     * Leaves every part null. Such a key matches only other keys whose parts are all null, so set
     * all five before using it for lookups.
     */
    public GpasyPK() {
	}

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

    public String getKikankn() {
        return this.kikankn;
    }

    public void setKikankn(String kikankn) {
        this.kikankn = kikankn;
    }

    public String getGpasyucd() {
        return this.gpasyucd;
    }

    public void setGpasyucd(String gpasyucd) {
        this.gpasyucd = gpasyucd;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("gakseId", getGakseId())
            .append("risyunen", getRisyunen())
            .append("semekikn", getSemekikn())
            .append("kikankn", getKikankn())
            .append("gpasyucd", getGpasyucd())
            .toString();
    }

    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof GpasyPK) ) return false;
        GpasyPK castOther = (GpasyPK) other;
        // Integers compare by value through equals, not by identity. Two keys built from
        // separately boxed 500 values still match when their strings match too.
        return new EqualsBuilder()
            .append(this.getGakseId(), castOther.getGakseId())
            .append(this.getRisyunen(), castOther.getRisyunen())
            .append(this.getSemekikn(), castOther.getSemekikn())
            .append(this.getKikankn(), castOther.getKikankn())
            .append(this.getGpasyucd(), castOther.getGpasyucd())
            .isEquals();
    }

    public int hashCode() {
        // Must list the same parts as equals, so any part added to one method must be added to the
        // other.
        return new HashCodeBuilder()
            .append(getGakseId())
            .append(getRisyunen())
            .append(getSemekikn())
            .append(getKikankn())
            .append(getGpasyucd())
            .toHashCode();
    }


}
