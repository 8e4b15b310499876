/*
 * Holds one record keyed by WJksetPK, with several optional string fields, sortNo and updateno,
 * and a set of WJkkmk objects. The set is held by reference: the constructors and the setter store
 * whatever set they are given, and the getter hands back that same set, so any caller can add to
 * or remove from it directly. equals, hashCode and toString read only comp_id, so they never walk
 * the set, and contents of the set do not affect equality.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Keyed by WJksetPK. Equality uses comp_id only. Sets: WJkkmks.
 */
public class WJkset implements Serializable {

    /** identifier field */
    private WJksetPK comp_id;

    /** nullable persistent field */
    private String setmonno;

    /** nullable persistent field */
    private String setbncd1;

    /** nullable persistent field */
    private String setbncd2;

    /** nullable persistent field */
    private String setmnnam;

    /** nullable persistent field */
    private String setnaiyo;

    /** nullable persistent field */
    private Integer sortNo;

    /** nullable persistent field */
    private Integer updateno;

    /** persistent field */
    private Set<WJkkmk> WJkkmks;

    /** full constructor */
    public WJkset(WJksetPK comp_id, String setmonno, String setbncd1, String setbncd2, String setmnnam, String setnaiyo, Integer sortNo, Integer updateno, Set<WJkkmk> WJkkmks) {
        // The set argument is kept as given, not copied, so later changes made by the caller show
        // up here.
        this.comp_id = comp_id;
        this.setmonno = setmonno;
        this.setbncd1 = setbncd1;
        this.setbncd2 = setbncd2;
        this.setmnnam = setmnnam;
        this.setnaiyo = setnaiyo;
        this.sortNo = sortNo;
        this.updateno = updateno;
        // A null set is accepted, and getWJkkmks then returns null.
        this.WJkkmks = WJkkmks;
    }

    /** default constructor */
    public WJkset() {
    }

    /** minimal constructor */
    public WJkset(WJksetPK comp_id, Set<WJkkmk> WJkkmks) {
        // Only the key and the set are set; the strings, sortNo and updateno stay null.
        this.comp_id = comp_id;
        this.WJkkmks = WJkkmks;
    }

    public WJksetPK getComp_id() {
        return this.comp_id;
    }

    /**
     * Changing the key while the object is in a hash-based collection breaks later lookups.
     */
    public void setComp_id(WJksetPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getSetmonno() {
        return this.setmonno;
    }

    public void setSetmonno(String setmonno) {
        this.setmonno = setmonno;
    }

    public String getSetbncd1() {
        return this.setbncd1;
    }

    public void setSetbncd1(String setbncd1) {
        this.setbncd1 = setbncd1;
    }

    public String getSetbncd2() {
        return this.setbncd2;
    }

    public void setSetbncd2(String setbncd2) {
        this.setbncd2 = setbncd2;
    }

    public String getSetmnnam() {
        return this.setmnnam;
    }

    public void setSetmnnam(String setmnnam) {
        this.setmnnam = setmnnam;
    }

    public String getSetnaiyo() {
        return this.setnaiyo;
    }

    public void setSetnaiyo(String setnaiyo) {
        this.setnaiyo = setnaiyo;
    }

    /**
     * Returns null when unset; unboxing it to sort throws a NullPointerException.
     */
    public Integer getSortNo() {
        return this.sortNo;
    }

    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }

    /**
     * Nothing in this class changes updateno except its setter.
     */
    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * The caller receives the live set, not a copy, so changes made through it change this
     * object's state.
     */
    public Set<WJkkmk> getWJkkmks() {
        return this.WJkkmks;
    }

    /**
     * Replaces the reference only; the old set is left as it was and is not merged into the new
     * one.
     */
    public void setWJkkmks(Set<WJkkmk> WJkkmks) {
        this.WJkkmks = WJkkmks;
    }

    /**
     * Prints only the key, so logging an instance does not iterate over WJkkmks.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Two instances with equal keys count as equal whatever their sets hold.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof WJkset) ) return false;
        WJkset castOther = (WJkset) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * A null key hashes to 629; the set does not take part.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
