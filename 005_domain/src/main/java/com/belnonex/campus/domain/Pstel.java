/*
 * Represents a persistent record keyed by a PstelPK of souchiid and telopid, with a separate
 * sortNo, audit values and references to a Ptelp and a Psoch. Equality, hashing and toString
 * depend on comp_id alone, so sortNo and both references never change set or map membership. A
 * customProps map holds extra values outside those comparisons.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Pstel implements Serializable {

    /** identifier field */
    private PstelPK comp_id;

    /** persistent field */
    private Integer sortNo;

    /** persistent field */
    private java.util.Date createdy;

    /** persistent field */
    private java.util.Date updatedy;

    /** persistent field */
    private String updatskn;

    /** persistent field */
    private String updatuid;

    /** persistent field */
    private Integer updateno;

    /** persistent field */
    private Ptelp ptelp;

    /** persistent field */
    private Psoch psoch;

    /** full constructor */
    public Pstel(PstelPK comp_id, Integer sortNo, java.util.Date createdy, java.util.Date updatedy, String updatskn, String updatuid, Integer updateno, Ptelp ptelp, Psoch psoch) {
        // Stores all nine arguments as given; the souchiid inside comp_id and the psoch argument
        // are not checked against each other.
        this.comp_id = comp_id;
        this.sortNo = sortNo;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.updateno = updateno;
        this.ptelp = ptelp;
        this.psoch = psoch;
    }

    /** default constructor */
    public Pstel() {
    }

    /** minimal constructor */
    public Pstel(PstelPK comp_id) {
        // Sets only the key; sortNo, the audit fields and both references remain null.
        this.comp_id = comp_id;
    }

    public PstelPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(PstelPK comp_id) {
        this.comp_id = comp_id;
    }

    /**
     * sortNo is an ordinary field here, not part of the key, so two records that differ only in
     * sortNo are still equal.
     */
    public Integer getSortNo() {
        return this.sortNo;
    }

    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }

    public java.util.Date getCreatedy() {
        return this.createdy;
    }

    public void setCreatedy(java.util.Date createdy) {
        this.createdy = createdy;
    }

    public java.util.Date getUpdatedy() {
        return this.updatedy;
    }

    public void setUpdatedy(java.util.Date updatedy) {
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

    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    public Ptelp getPtelp() {
        return this.ptelp;
    }

    public void setPtelp(Ptelp ptelp) {
        this.ptelp = ptelp;
    }

    public Psoch getPsoch() {
        return this.psoch;
    }

    public void setPsoch(Psoch psoch) {
        this.psoch = psoch;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Compares only comp_id; two keys that are both null count as equal under EqualsBuilder.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof Pstel) ) return false;
        Pstel castOther = (Pstel) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * Matches equals by hashing comp_id alone: with the builder's seed 17 and multiplier 37 the
     * result is 629 plus the key's hash, and 629 for a null key.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

	/**
	 * Extra values kept outside the persistent fields and outside equality.
	 */
	private Map<String, Object> customProps = new HashMap<String, Object>();
	/**
	 * Never returns null, since a null field is replaced by a new empty map first.
	 */
	public Map<String, Object> getCustomProps() {
		if(customProps == null)
			customProps = new HashMap<String, Object>();
		return customProps;
	}
	/**
	 * Null installs a fresh empty map; any other map is kept by reference, not copied.
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		if(customProps == null)
			this.customProps = new HashMap<String, Object>();
		else
		this.customProps = customProps;
	}
}
