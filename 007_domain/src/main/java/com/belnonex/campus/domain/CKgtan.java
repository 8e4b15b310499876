/*
 * Holds one record under a two-part CKgtanPK key, with one named string and five more nullable
 * values: an Integer, two Dates and two Strings. Callers build it empty, from the key plus
 * rsunamC, or with every value, and then use plain getters and setters. Only the key drives
 * equals, hashCode and toString, while a separate string-keyed map holds extra values outside
 * them.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**str2const:ignore*/
public class CKgtan implements Serializable {

	/** identifier field */
	private CKgtanPK comp_id;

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
	private String rsunamC;

	/** full constructor */
	public CKgtan(CKgtanPK comp_id, Integer updateno, Date createdy, Date updatedy, String updatskn,
			String updatuid, String rsunamC) {
		// Values are stored unchecked and uncopied, so nulls pass through and Date objects stay
		// shared with the caller.
		this.comp_id = comp_id;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.rsunamC = rsunamC;
	}

	/** default constructor */
	public CKgtan() {
	}

	/** minimal constructor */
	public CKgtan(CKgtanPK comp_id, String rsunamC) {
		// This sets the key and rsunamC only; the other five values begin as null.
		this.comp_id = comp_id;
		this.rsunamC = rsunamC;
	}

	public CKgtanPK getComp_id() {
		return this.comp_id;
	}

	/**
	 * A new key changes equality and hash, so remove the instance from any hash-based collection
	 * first and re-add it afterwards.
	 */
	public void setComp_id(CKgtanPK comp_id) {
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

	public String getRsunamC() {
		return this.rsunamC;
	}

	public void setRsunamC(String rsunamC) {
		this.rsunamC = rsunamC;
	}

	public String toString() {
		// Only the key is printed; rsunamC and the other values are left out.
		return new ToStringBuilder(this).append("comp_id", getComp_id()).toString();
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof CKgtan)) {
			return false;
		}
		CKgtan castOther = (CKgtan) other;
		// Two records with equal keys are equal regardless of their other values; two null keys
		// are equal as well.
		return new EqualsBuilder().append(this.getComp_id(), castOther.getComp_id()).isEquals();
	}

	public int hashCode() {
		// The result is 17*37 plus the key's hashCode, which is 629 for a null key.
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}

	// custom properties
	private Map<String, Object> customProps = new HashMap<String, Object>();

	/**
	 * A null field is replaced with an empty map first, so callers always receive a usable live
	 * map.
	 */
	public Map<String, Object> getCustomProps() {
		if (customProps == null) {
			customProps = new HashMap<String, Object>();
		}
		return customProps;
	}

	/**
	 * Null installs a new empty map; a non-null map is kept by reference and shared with the
	 * caller.
	 */
	public void setCustomProps(java.util.Map<String, Object> customProps) {
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}

}
