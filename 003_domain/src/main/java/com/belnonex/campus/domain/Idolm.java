/*
 * Serializable record keyed by a composite IdolmPK in comp_id, with update-tracking fields and a
 * map of extra properties, and no reference to another record. Equality, hashing and toString
 * depend only on comp_id, so instances with equal keys are interchangeable in hash collections
 * whatever their other fields hold.
 */
package com.belnonex.campus.domain;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Idolm implements java.io.Serializable {

	// Fields

	private IdolmPK comp_id;

	private Integer updateno;

	private Date createdy;

	private Date updatedy;

	private String updatskn;

	private String updatuid;

	// Constructors

	/** full constructor */
	public Idolm(IdolmPK comp_id, Integer updateno, Date createdy,
			Date updatedy, String updatskn, String updatuid) {
		this.comp_id = comp_id;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
	}

	/** default constructor */
	public Idolm() {
	}

	/** minimal constructor */
	public Idolm(IdolmPK comp_id) {
		// Only the key is set; updateno, createdy, updatedy, updatskn and updatuid stay null.
		this.comp_id = comp_id;
	}

	// Property accessors

	public IdolmPK getComp_id() {
		return this.comp_id;
	}

	public void setComp_id(IdolmPK comp_id) {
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

	@Override
	public String toString() {
		return new ToStringBuilder(this).append("comp_id", getComp_id())
				.toString();
	}

	/**
	 * Two null keys are equal under EqualsBuilder, a single null key is unequal, and otherwise
	 * IdolmPK.equals decides.
	 */
	@Override
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if (!(other instanceof Idolm))
			return false;
		Idolm castOther = (Idolm) other;
		return new EqualsBuilder().append(this.getComp_id(),
				castOther.getComp_id()).isEquals();
	}

	/**
	 * Equals 629 (17*37) plus the key's hash code, so it stays consistent with equals as long as
	 * IdolmPK's hash does.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}

	private Map<String, Object> customProps = new HashMap<String, Object>();

	public Map<String, Object> getCustomProps() {
		if (customProps == null) {
			customProps = new HashMap<String, Object>();
		}
		return customProps;
	}

	/**
	 * Null resets to an empty map; a non-null map is kept by reference, so the caller and this
	 * object share its entries.
	 */
	public void setCustomProps(final Map<String, Object> customProps) {
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}

}
