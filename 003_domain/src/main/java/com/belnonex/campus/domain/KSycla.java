/*
 * Holds one record keyed by a KSyclaPK, with a jgydyscd value, an update count, creation and
 * update dates and two updater strings, as a plain bean whose setters check nothing. Identity
 * rests on comp_id alone: equals and hashCode both go through the key, so two instances with the
 * same key but different other fields count as the same. A customProps map carries extra values,
 * and its getter and setter keep it from being null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class KSycla implements Serializable {

	// Fields

	private KSyclaPK comp_id;
	private String jgydyscd;
	private Integer updateno;
	private Date createdy;
	private Date updatedy;
	private String updatskn;
	private String updatuid;

	// Constructors

	/** full constructor */
	public KSycla(KSyclaPK comp_id, String jgydyscd, Integer updateno,
			Date createdy, Date updatedy, String updatskn, String updatuid) {
		this.comp_id = comp_id;
		this.jgydyscd = jgydyscd;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
	}

	/** default constructor */
	public KSycla() {
	}

	/** minimal constructor */
	public KSycla(KSyclaPK comp_id, String jgydyscd) {
		// The minimal constructor leaves updateno, both dates and both updater strings null;
		// updateno is then a null Integer, not zero.
		this.comp_id = comp_id;
		this.jgydyscd = jgydyscd;
	}

	// Property accessors

	public KSyclaPK getComp_id() {
		return this.comp_id;
	}

	/**
	 * Changing the key of an instance already held in a hash-based set or map changes its
	 * hashCode, so the instance can no longer be found there.
	 */
	public void setComp_id(KSyclaPK comp_id) {
		this.comp_id = comp_id;
	}

	public String getJgydyscd() {
		return this.jgydyscd;
	}

	public void setJgydyscd(String jgydyscd) {
		this.jgydyscd = jgydyscd;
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

	public String toString() {
		// Only comp_id is printed; no other field appears in the text.
		return new ToStringBuilder(this).append("comp_id", getComp_id())
				.toString();
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof KSycla))
			return false;
		KSycla castOther = (KSycla) other;

		// EqualsBuilder treats two null keys as equal, so two instances built with the default
		// constructor compare equal.
		return new EqualsBuilder().append(this.getComp_id(),
				castOther.getComp_id()).isEquals();
	}

	public int hashCode() {
		// HashCodeBuilder starts at 17 and multiplies by 37, so a null key gives 17*37+0 = 629,
		// which matches the equal null-key case.
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}

	/**vo追加項目用*/
	private Map<String, Object> customProps = new HashMap<String, Object>();

	public Map<String, Object> getCustomProps() {
		// This check means the getter cannot return null; the returned map is the live one, so
		// puts into it change this instance.
		if (customProps == null) {
			customProps = new HashMap<String, Object>();
		}
		return customProps;
	}

	public void setCustomProps(Map<String, Object> customProps) {
		// A null argument is swapped for a new empty map; any other map is kept by reference, so
		// the caller's later changes show through here.
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}

}
