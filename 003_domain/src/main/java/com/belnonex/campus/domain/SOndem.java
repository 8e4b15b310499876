/*
 * Holds one row identified by a three-part SOndemPK, with an update counter, creation and update
 * timestamps, two updater strings and a link to an SSinki object. equals and hashCode use only
 * comp_id, so rows with equal keys count as the same even if their other fields differ, and
 * toString prints only the key. A customProps map holds extra values next to the fixed fields and
 * is never null when read through its getter.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SOndem implements Serializable {

	// Fields

	private SOndemPK comp_id;

	private Integer updateno;

	private Date createdy;

	private Date updatedy;

	private String updatskn;

	private String updatuid;

	/**
	 * Not part of equals, hashCode or toString, and nothing here checks it against the key's
	 * parts.
	 */
	private SSinki SSinki;

	// Constructors

	/** full constructor */
	public SOndem(SOndemPK comp_id, Integer updateno, Date createdy,
			Date updatedy, String updatskn, String updatuid, SSinki SSinki) {
		this.comp_id = comp_id;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.SSinki = SSinki;
	}

	/** default constructor */
	public SOndem() {
	}

	/** minimal constructor */
	public SOndem(SOndemPK comp_id) {
		// All other fixed fields start null; customProps is already an empty map from its field
		// initializer.
		this.comp_id = comp_id;
	}

	// Property accessors

	public SOndemPK getComp_id() {
		return this.comp_id;
	}

	/**
	 * Changing the key changes hashCode, so remove the row from any hash-based collection before
	 * calling this and add it back after.
	 */
	public void setComp_id(SOndemPK comp_id) {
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

	public SSinki getSSinki() {
		return this.SSinki;
	}

	public void setSSinki(SSinki SSinki) {
		this.SSinki = SSinki;
	}

	public String toString() {
		return new ToStringBuilder(this).append("comp_id", getComp_id())
				.toString();
	}

	/**
	 * Two null keys compare equal, so rows with no key set yet all match one another; a non-SMndny
	 * argument, null included, fails the instanceof test and gives false.
	 */
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof SOndem))
			return false;
		SOndem castOther = (SOndem) other;
		return new EqualsBuilder().append(getComp_id(),
				castOther.getComp_id()).isEquals();
	}

	public int hashCode() {
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}

	private Map<String, Object> customProps = new HashMap<String, Object>();

	/**
	 * Recreates an empty map if the field is null, so callers always receive a usable map.
	 */
	public Map<String, Object> getCustomProps() {
		if (customProps == null) {
			customProps = new HashMap<String, Object>();
		}
		return customProps;
	}

	/**
	 * Null is turned into a fresh empty map; a non-null map is shared with the caller rather than
	 * copied.
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}

}
