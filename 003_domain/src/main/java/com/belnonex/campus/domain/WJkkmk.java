/*
 * Holds one record keyed by a four-part WJkkmkPK, carrying audit fields, a link to a WJkset object
 * and two raw Sets, WKmjhies and WKmjhrs. Equality, hashing and the string form read only comp_id,
 * so the link and both Sets are never walked by those methods. Extra values go in customProps,
 * whose getter and setter keep it non-null for callers.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class WJkkmk implements Serializable {

    /** identifier field */
    private WJkkmkPK comp_id;

    private Integer updateno;

    private Date createdy;

    private Date updatedy;

    private String updatskn;

    private String updatuid;

    /**
     * Not part of equals, hashCode or toString; it is only stored and returned.
     */
    private WJkset WJkset;

    /**
     * A raw Set, so the element type is not checked at compile time and callers must cast what
     * they read from it.
     */
    private Set WKmjhies;

    private Set WKmjhrs;

    /** full constructor */
    public WJkkmk(WJkkmkPK comp_id, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, WJkset WJkset, Set WKmjhies, Set WKmjhrs) {
        this.comp_id = comp_id;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.WJkset = WJkset;
        // The Set references are stored, not copied, so this record and the caller share the same
        // collection objects.
        this.WKmjhies = WKmjhies;
        this.WKmjhrs = WKmjhrs;
    }

    /** default constructor */
    public WJkkmk() {
    }

    /** minimal constructor */
    public WJkkmk(WJkkmkPK comp_id) {
        // Only the key is set; both Sets stay null, so their getters return null rather than an
        // empty Set until a setter is called.
        this.comp_id = comp_id;
    }

    public WJkkmkPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(WJkkmkPK comp_id) {
        this.comp_id = comp_id;
    }

    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    public Date getCreatedy() {
        return this.createdy;
    }

    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }

    public Date getUpdatedy() {
        return this.updatedy;
    }

    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }

    public String getUpdatskn() {
        return this.updatskn;
    }

    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }

    public String getUpdatuid() {
        return this.updatuid;
    }

    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }

    public WJkset getWJkset() {
        return this.WJkset;
    }

    public void setWJkset(WJkset WJkset) {
        this.WJkset = WJkset;
    }

    /**
     * Returns the stored Set itself; adding or removing through it changes this record's
     * collection.
     */
    public Set getWKmjhies() {
        return this.WKmjhies;
    }

    public void setWKmjhies(Set WKmjhies) {
        this.WKmjhies = WKmjhies;
    }

    public Set getWKmjhrs() {
        return this.WKmjhrs;
    }

    public void setWKmjhrs(Set WKmjhrs) {
        this.WKmjhrs = WKmjhrs;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof WJkkmk) ) return false;
        WJkkmk castOther = (WJkkmk) other;
        // Two records are equal when their four-part keys are equal; two null keys also compare
        // equal under EqualsBuilder.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    public int hashCode() {
        // A null comp_id hashes to 629; otherwise it is 629 plus the key's hashCode, so the key
        // must not change while the record is in a hash-based collection.
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

	// カスタムプロパティ
	private Map<String, Object> customProps = new HashMap<String, Object>();

	/**
	 * @return プロパティ値(Map)
	 */
	public Map<String, Object> getCustomProps() {
		// The lazy creation means this getter never returns null.
		if (customProps == null) {
			customProps = new HashMap<String, Object>();
		}
		return customProps;
	}

	/**
	 * @param customProps プロパティ値
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		// Null is replaced with a new empty map; any other map is kept by reference and stays
		// shared with the caller.
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}

}
