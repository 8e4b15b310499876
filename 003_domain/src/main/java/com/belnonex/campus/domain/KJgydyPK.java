/*
 * Three-part composite key (jgydyscd, risyunen, jygyoDy) used as KJgydy's comp_id. It repeats
 * KJgdyjPK's two fields and adds a date, and KJgycdPK builds on it with two code fields. Equality,
 * hash and toString use all three parts in the same order.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class KJgydyPK implements Serializable {
    
    private String jgydyscd;
    private Integer risyunen;
    /**
     * Compared by Date.equals, which checks the exact millisecond value, so the time of day must
     * also match for two keys to be equal.
     */
    private Date jygyoDy;


    public KJgydyPK(String jgydyscd, Integer risyunen, Date jygyoDy) {
        this.jgydyscd = jgydyscd;
        this.risyunen = risyunen;
        this.jygyoDy = jygyoDy;
    }

    public KJgydyPK() {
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
    public Date getJygyoDy() {
        return this.jygyoDy;
    }
    
    public void setJygyoDy(Date jygyoDy) {
        this.jygyoDy = jygyoDy;
    }


    public String toString() {
        return new ToStringBuilder(this)
            .append("jgydyscd", getJgydyscd())
            .append("risyunen", getRisyunen())
            .append("jygyoDy", getJygyoDy())
            .toString();
    }

    /**
     * A null in the same part on both sides matches, but a null on one side only does not. For
     * example, keys with risyunen null and 5 differ even if the other parts agree.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KJgydyPK)) {
            return false;
        }
        KJgydyPK castOther = (KJgydyPK) other;
        return new EqualsBuilder()
            .append(this.getJgydyscd(), castOther.getJgydyscd())
            .append(this.getRisyunen(), castOther.getRisyunen())
            .append(this.getJygyoDy(), castOther.getJygyoDy())
            .isEquals();
    }

    /**
     * Appends the same three parts as equals, in the same order, so equal keys keep equal hashes.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getJgydyscd())
            .append(getRisyunen())
            .append(getJygyoDy())
            .toHashCode();
    }


}
