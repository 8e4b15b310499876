/*
 * Holds one record keyed by a TSsjrkPK, with text, date and integer columns, a link to one TSngak
 * object and a map of extra properties. Identity rests on the key alone: equals, hashCode and
 * toString read only comp_id, so two objects with the same key match whatever their other fields
 * hold. Objects start empty and are filled by setters, or come from the two-argument or full
 * constructor, which leave any field they do not take as null. Set the key before putting an
 * object into a hash-based collection, because changing the key afterwards changes its hash code.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class TSsjrk implements Serializable {
	/**
	 * Composite key compared through TSsjrkPK.equals, so a new key holding the same two values
	 * counts as the same record.
	 */
	private TSsjrkPK comp_id;

	// Constructors
	/** full constructor */
	public TSsjrk(TSsjrkPK comp_id, String syoninkn, Date syonindy,
			String sasimdsi, Integer kyosyoid, Integer updateno, Date createdy,
			Date updatedy, String updatskn, String updatuid, TSngak TSngak) {
		this.comp_id = comp_id;
		this.syoninkn = syoninkn;
		this.syonindy = syonindy;
		this.sasimdsi = sasimdsi;
		this.kyosyoid = kyosyoid;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.TSngak = TSngak;
	}

	/**
	 * Sets only the key and syoninkn; every other field, including the TSngak link, stays null
	 * until a setter fills it.
	 */
	public TSsjrk(TSsjrkPK comp_id, String syoninkn) {
		this.comp_id = comp_id;
		this.syoninkn = syoninkn;
	}

	/** default constructor */
	public TSsjrk() {
	}

	/** persistent field */
	private String syoninkn;

	/** nullable persistent field */
	private Date syonindy;

	/** nullable persistent field */
	private String sasimdsi;

	/** nullable persistent field */
	private Integer kyosyoid;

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
	private com.belnonex.campus.domain.TSngak TSngak;

	public TSsjrkPK getComp_id() {
		return this.comp_id;
	}

	public void setComp_id(TSsjrkPK comp_id) {
		this.comp_id = comp_id;
	}

	public String getSyoninkn() {
		return this.syoninkn;
	}

	public void setSyoninkn(String syoninkn) {
		this.syoninkn = syoninkn;
	}

	public Date getSyonindy() {
		return this.syonindy;
	}

	public void setSyonindy(Date syonindy) {
		this.syonindy = syonindy;
	}

	public String getSasimdsi() {
		return this.sasimdsi;
	}

	public void setSasimdsi(String sasimdsi) {
		this.sasimdsi = sasimdsi;
	}

	public Integer getKyosyoid() {
		return this.kyosyoid;
	}

	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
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

	public com.belnonex.campus.domain.TSngak getTSngak() {
		return this.TSngak;
	}

	public void setTSngak(com.belnonex.campus.domain.TSngak TSngak) {
		this.TSngak = TSngak;
	}

	public String toString() {
		return new ToStringBuilder(this).append("comp_id", getComp_id())
				.toString();
	}

	/**
	 * A null other fails the instanceof test and gives false; two objects whose keys are both null
	 * are equal, since EqualsBuilder treats a pair of nulls as matching.
	 */
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof TSsjrk))
			return false;
		TSsjrk castOther = (TSsjrk) other;
		return new EqualsBuilder().append(this.getComp_id(),
				castOther.getComp_id()).isEquals();
	}

	public int hashCode() {
		// Uses only the key, in step with equals; a null key adds 0, so the result is 17 * 37 =
		// 629.
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}

	/**
	 * Extra values kept beside the persistent fields, left out of equals, hashCode and toString.
	 */
	private Map<String, Object> customProps = new HashMap<String, Object>();

	/**
	 * Never returns null, because an empty map is created when needed; the live map is returned,
	 * so the caller's changes stay on this object.
	 */
	public Map<String, Object> getCustomProps() {
		if (this.customProps == null)
			customProps = new HashMap<String, Object>();
		return customProps;
	}

	/**
	 * Null resets to a new empty map; any other map is stored by reference, not copied.
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		if (customProps == null)
			this.customProps = new HashMap<String, Object>();
		else
			this.customProps = customProps;
	}
}
