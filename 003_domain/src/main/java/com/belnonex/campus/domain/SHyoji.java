/*
 * Holds one record identified by a composite SHyojiPK, with an Integer, two Dates and two Strings
 * stored beside it. Only comp_id counts for identity. equals and hashCode read it and nothing
 * else, and EqualsBuilder passes the comparison of two keys on to SHyojiPK.equals. A map of extra
 * properties travels with each instance.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SHyoji implements Serializable {

	/** identifier field */
	private SHyojiPK comp_id;

	private Integer updateno;

	private Date createdy;

	private Date updatedy;

	private String updatskn;

	private String updatuid;

	/** full constructor */
	public SHyoji(SHyojiPK comp_id, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid) {
		this.comp_id = comp_id;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
	}

	/** default constructor */
	public SHyoji() {
	}

	/** minimal constructor */
	public SHyoji(SHyojiPK comp_id) {
		this.comp_id = comp_id;
	}

	public SHyojiPK getComp_id() {
		return this.comp_id;
	}

	public void setComp_id(SHyojiPK comp_id) {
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

	public String toString() {
		return new ToStringBuilder(this).append("comp_id", getComp_id()).toString();
	}

	/**
	 * Records with equal keys are equal whatever their other fields hold. Two instances whose
	 * comp_id are both null also match, since EqualsBuilder treats a pair of nulls as equal.
	 */
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof SHyoji)) {
			return false;
		}
		SHyoji castOther = (SHyoji) other;
		return new EqualsBuilder().append(this.getComp_id(), castOther.getComp_id()).isEquals();
	}

	/**
	 * Hashes only comp_id so that it stays in step with equals; a null comp_id gives 17 * 37 =
	 * 629. Leave the key and its fields unchanged while the instance is in a hash set or map, or
	 * it will no longer be found there.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}

	/**
	 * The initializer runs before any constructor body, so every constructor, including the
	 * no-argument one, starts with an empty map.
	 */
	private Map<String, Object> customProps = new HashMap<String, Object>();

	public Map<String, Object> getCustomProps() {
		if (customProps == null) {
			customProps = new HashMap<String, Object>();
		}
		return customProps;
	}

	/**
	 * Keeps the caller's map itself, not a copy, so changes made through either reference are
	 * shared. A null argument is replaced by a fresh empty map.
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}

}
