/*
 * Serializable record keyed by a composite HykkgPK in comp_id, carrying update-tracking fields, a
 * Hyoka reference and a map of extra properties. Only comp_id feeds equals, hashCode and toString,
 * so changing other fields does not move an instance within a hash set or map.
 */
package com.belnonex.campus.domain;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Hykkg implements java.io.Serializable {

	// Fields

	private HykkgPK comp_id;

	private Integer updateno;

	private Date createdy;

	private Date updatedy;

	private String updatskn;

	private String updatuid;

	/**
	 * Set independently of comp_id; nothing here checks that its hyoukacd matches the key's
	 * hyoukacd.
	 */
	private Hyoka hyoka;

	// Constructors

	/** full constructor */
	public Hykkg(HykkgPK comp_id, Integer updateno, Date createdy,
			Date updatedy, String updatskn, String updatuid, Hyoka hyoka) {
		this.comp_id = comp_id;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.hyoka = hyoka;
	}

	/** default constructor */
	public Hykkg() {
	}

	/** minimal constructor */
	public Hykkg(HykkgPK comp_id) {
		this.comp_id = comp_id;
	}

	// Property accessors

	public HykkgPK getComp_id() {
		return this.comp_id;
	}

	public void setComp_id(HykkgPK comp_id) {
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

	public Hyoka getHyoka() {
		return this.hyoka;
	}

	public void setHyoka(Hyoka hyoka) {
		this.hyoka = hyoka;
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this).append("comp_id", getComp_id())
				.toString();
	}

	/**
	 * EqualsBuilder treats two null keys as equal and otherwise delegates to HykkgPK.equals;
	 * instanceof lets a subclass instance with an equal key match too.
	 */
	@Override
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if (!(other instanceof Hykkg))
			return false;
		Hykkg castOther = (Hykkg) other;
		return new EqualsBuilder().append(this.getComp_id(),
				castOther.getComp_id()).isEquals();
	}

	/**
	 * HashCodeBuilder starts at 17 and multiplies by 37, giving 629 plus the key's hash, or just
	 * 629 when comp_id is null.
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
	 * Null resets to a new empty map, which together with the getter's null check keeps
	 * customProps non-null; a given map is kept by reference, not copied.
	 */
	public void setCustomProps(final Map<String, Object> customProps) {
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}

}
