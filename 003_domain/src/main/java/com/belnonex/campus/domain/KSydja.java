/*
 * Holds one record keyed by a KSydjaPK, with two strings stime and etime plus creation and update
 * dates, two updater strings and an update count, as a bean whose setters check nothing. equals
 * and hashCode depend on comp_id alone, so instances with equal keys are equal whatever their
 * stime and etime. A customProps map carries extra values and is kept non-null by its accessors.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class KSydja implements Serializable {

	// Fields

	private KSydjaPK comp_id;
	private String stime;
	private String etime;
	private Date createdy;
	private Date updatedy;
	private String updatskn;
	private String updatuid;
	private Integer updateno;

	// Constructors

	/** full constructor */
	public KSydja(KSydjaPK comp_id, String stime, String etime,
			Date createdy, Date updatedy, String updatskn, String updatuid,
			Integer updateno) {
		// In this constructor updateno is the last parameter, after the updater strings, unlike
		// the order of the fields.
		this.comp_id = comp_id;
		this.stime = stime;
		this.etime = etime;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.updateno = updateno;
	}

	/** default constructor */
	public KSydja() {
	}

	/** minimal constructor */
	public KSydja(KSydjaPK comp_id, String stime, String etime) {
		// stime and etime are stored as plain strings, and nothing here compares or parses them;
		// the dates, updater strings and updateno stay null.
		this.comp_id = comp_id;
		this.stime = stime;
		this.etime = etime;
	}

	// Property accessors

	public KSydjaPK getComp_id() {
		return this.comp_id;
	}

	/**
	 * Changing the key of an instance already in a hash-based collection changes its hash and
	 * hides it from lookups there.
	 */
	public void setComp_id(KSydjaPK comp_id) {
		this.comp_id = comp_id;
	}

	public String getStime() {
		return this.stime;
	}

	public void setStime(String stime) {
		// Any string or null is accepted, and the value has no effect on equals or hashCode.
		this.stime = stime;
	}

	public String getEtime() {
		return this.etime;
	}

	public void setEtime(String etime) {
		this.etime = etime;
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

	public Integer getUpdateno() {
		return this.updateno;
	}

	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}

	public String toString() {
		// Only comp_id is printed; stime and etime are left out.
		return new ToStringBuilder(this).append("comp_id", getComp_id())
				.toString();
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof KSydja))
			return false;
		KSydja castOther = (KSydja) other;

		// Two instances with null keys are equal under EqualsBuilder.
		return new EqualsBuilder().append(this.getComp_id(),
				castOther.getComp_id()).isEquals();
	}

	public int hashCode() {
		// A null key hashes to 17*37+0 = 629.
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}

	/**vo追加項目用*/
	private Map<String, Object> customProps = new HashMap<String, Object>();

	public Map<String, Object> getCustomProps() {
		// The getter cannot return null, and it returns the stored map itself, so changes made
		// through it persist.
		if (customProps == null) {
			customProps = new HashMap<String, Object>();
		}
		return customProps;
	}

	public void setCustomProps(Map<String, Object> customProps) {
		// A null argument becomes a new empty map; a non-null map is kept by reference and shared
		// with the caller.
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}

}
