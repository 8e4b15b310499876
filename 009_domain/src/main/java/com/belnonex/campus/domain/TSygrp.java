/*
 * Holds one record keyed by a TSygrpPK, with a name string, an integer, two dates, two more
 * strings, a link to one TSinse object, a set of TSnsyn entries and a map of extra properties. As
 * in TSsjrk, equals, hashCode and toString depend only on comp_id, so the set and the other fields
 * never affect identity. An object is built empty, or by the three-argument constructor that sets
 * the key, snsynnam and the set, or by the full constructor. Fields that a constructor does not
 * take stay null until their setters run.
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

public class TSygrp implements Serializable {
	private TSygrpPK comp_id;

	// Constructors
	/** full constructor */
	public TSygrp(TSygrpPK comp_id, String snsynnam, Integer updateno,
			Date createdy, Date updatedy, String updatskn, String updatuid,
			TSinse TSinse, Set TSnsyns) {
		this.comp_id = comp_id;
		this.snsynnam = snsynnam;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.TSinse = TSinse;
		// The set is stored as passed, not copied, so the caller and this object share the same
		// collection.
		this.TSnsyns = TSnsyns;
	}

	/**
	 * Leaves updateno, both dates, updatskn, updatuid and the TSinse link null.
	 */
	public TSygrp(TSygrpPK comp_id, String snsynnam, Set TSnsyns) {
		this.comp_id = comp_id;
		this.snsynnam = snsynnam;
		this.TSnsyns = TSnsyns;
	}

	/** default constructor */
	public TSygrp() {
	}

	private String snsynnam;

	/** nullable persistent field */
	private Integer updateno;

	/** nullable persistent field */
	private Date createdy;

	/** nullable persistent field */
	private Date updatedy;

	/** nullable persistent field */
	private String updatskn;

	/** nullable persistent field */
	private String updatuid;

	/** nullable persistent field */
	private com.belnonex.campus.domain.TSinse TSinse;

	/** nullable persistent field */
	private Set TSnsyns;

	public TSygrpPK getComp_id() {
		return this.comp_id;
	}

	public void setComp_id(TSygrpPK comp_id) {
		this.comp_id = comp_id;
	}

	public String getSnsynnam() {
		return this.snsynnam;
	}

	public void setSnsynnam(String snsynnam) {
		this.snsynnam = snsynnam;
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

	public com.belnonex.campus.domain.TSinse getTSinse() {
		return this.TSinse;
	}

	public void setTSinse(com.belnonex.campus.domain.TSinse TSinse) {
		this.TSinse = TSinse;
	}

	/**
	 * Returns the stored set itself, typed as Set<TSnsyn> with no check of its elements; it is
	 * null if no set was ever given.
	 */
	public Set<TSnsyn> getTSnsyns() {
		return this.TSnsyns;
	}

	public void setTSnsyns(Set TSnsyns) {
		this.TSnsyns = TSnsyns;
	}

	public String toString() {
		return new ToStringBuilder(this).append("comp_id", getComp_id())
				.toString();
	}

	/**
	 * Compares keys only; two objects whose keys are both null are equal, and a null other gives
	 * false.
	 */
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof TSygrp))
			return false;
		TSygrp castOther = (TSygrp) other;
		return new EqualsBuilder().append(this.getComp_id(),
				castOther.getComp_id()).isEquals();
	}

	/**
	 * Matches equals by hashing the key alone; a null key gives 629.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}

	private Map<String, Object> customProps = new HashMap<String, Object>();

	/**
	 * Replaces a null map with an empty one, so callers can put values without checking for null
	 * first.
	 */
	public Map<String, Object> getCustomProps() {
		if (this.customProps == null)
			customProps = new HashMap<String, Object>();
		return customProps;
	}

	/**
	 * Null becomes a new empty map; a non-null map is kept by reference.
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		if (customProps == null)
			this.customProps = new HashMap<String, Object>();
		else
			this.customProps = customProps;
	}
}
