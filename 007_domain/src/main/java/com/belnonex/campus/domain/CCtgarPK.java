/*
 * Two-part key of ctgryCd and areaId that CCtgar uses as comp_id, compared and hashed by value, so
 * equal pairs find the same entry in hashed collections.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class CCtgarPK implements Serializable {
    
    /** identifier field */
    private String ctgryCd;

    /** identifier field */
    private String areaId;

    /** full constructor */
    public CCtgarPK(String ctgryCd, String areaId) {
        // Neither part is checked, so either may be null.
        this.ctgryCd = ctgryCd;
        this.areaId = areaId;
    }

    /** default constructor */
    public CCtgarPK() {
    }

    public String getCtgryCd() {
        return this.ctgryCd;
    }

    public void setCtgryCd(String ctgryCd) {
        this.ctgryCd = ctgryCd;
    }

    public String getAreaId() {
        return this.areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
            .append("ctgryCd", getCtgryCd())
            .append("areaId", getAreaId())
            .toString();
    }

    @Override
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof CCtgarPK) ) return false;
        CCtgarPK castOther = (CCtgarPK) other;
        // Both parts must match, ctgryCd first; a null part equals only another null.
        return new EqualsBuilder()
            .append(this.getCtgryCd(), castOther.getCtgryCd())
            .append(this.getAreaId(), castOther.getAreaId())
            .isEquals();
    }

    @Override
    public int hashCode() {
        // hash = (629 + h(ctgryCd))*37 + h(areaId), so two null parts give 23273. Changing either
        // part while the key is stored in a hashed collection leaves the entry unreachable.
        return new HashCodeBuilder()
            .append(getCtgryCd())
            .append(getAreaId())
            .toHashCode();
    }


}
