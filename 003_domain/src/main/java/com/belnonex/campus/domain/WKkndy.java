/*
 * Models a WKkndy row keyed by WKkndyPK, with four optional dates: kikndyF, kikndyT, cmntdyF and
 * cmntdyT. Only the key reaches toString, equals and hashCode. The dates are plain stored
 * references; nothing checks how they relate to one another. The Date objects are shared with the
 * caller, not copied.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Keyed by WKkndyPK. Equality uses comp_id only.
 */
public class WKkndy implements Serializable {

    /** identifier field */
    private WKkndyPK comp_id;

    /** nullable persistent field */
    private Date kikndyF;

    /** nullable persistent field */
    private Date kikndyT;

    /** nullable persistent field */
    private Date cmntdyF;

    /** nullable persistent field */
    private Date cmntdyT;

    /** full constructor */
    public WKkndy(WKkndyPK comp_id, Date kikndyF, Date kikndyT, Date cmntdyF, Date cmntdyT) {
        this.comp_id = comp_id;
        this.kikndyF = kikndyF;
        this.kikndyT = kikndyT;
        this.cmntdyF = cmntdyF;
        this.cmntdyT = cmntdyT;
    }

    /** default constructor */
    public WKkndy() {
    }

    /** minimal constructor */
    public WKkndy(WKkndyPK comp_id) {
        // Leaves all four dates null, which matches their nullable mapping.
        this.comp_id = comp_id;
    }

    public WKkndyPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(WKkndyPK comp_id) {
        this.comp_id = comp_id;
    }

    public Date getKikndyF() {
        return this.kikndyF;
    }

    /**
     * Stores the caller's Date instance, so later changes made through that reference also change
     * this entity.
     */
    public void setKikndyF(Date kikndyF) {
        this.kikndyF = kikndyF;
    }

    public Date getKikndyT() {
        return this.kikndyT;
    }

    public void setKikndyT(Date kikndyT) {
        this.kikndyT = kikndyT;
    }

    public Date getCmntdyF() {
        return this.cmntdyF;
    }

    public void setCmntdyF(Date cmntdyF) {
        this.cmntdyF = cmntdyF;
    }

    public Date getCmntdyT() {
        return this.cmntdyT;
    }

    public void setCmntdyT(Date cmntdyT) {
        this.cmntdyT = cmntdyT;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Two entities with equal keys compare equal even when their dates differ, and two entities
     * with null keys also compare equal.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof WKkndy) ) return false;
        WKkndy castOther = (WKkndy) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * Hashes comp_id alone to match equals, so changing a date never shifts the hash.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
