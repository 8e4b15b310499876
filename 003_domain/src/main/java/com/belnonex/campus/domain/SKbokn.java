/*
 * Holds a record keyed by an SKboknPK in comp_id, together with an Integer updateno, two Dates,
 * two update strings, a linked SSinki and a free-form property map. Identity rests on comp_id
 * alone: equals, hashCode and toString read only the key. Two objects with equal keys but
 * different dates or links therefore compare equal. The map is kept non-null by its accessors and
 * takes no part in equality.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SKbokn implements Serializable {
	private SKboknPK comp_id;
	private Integer updateno;
	private Date createdy;
	private Date updatedy;
	private String updatskn;
	private String updatuid;
	private SSinki SSinki;

	public SKbokn(SKboknPK comp_id, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid,
			SSinki SSinki) {
		this.comp_id = comp_id;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.SSinki = SSinki;
	}

	public SKbokn() {
	}

	/**
	 * Sets only the key. Every other field stays null, and customProps starts as an empty map
	 * because its initializer runs in each constructor.
	 */
	public SKbokn(SKboknPK comp_id) {
		this.comp_id = comp_id;
	}

	// <editor-fold desc="Accessors(アクセッサ)">
	public SKboknPK getComp_id() {
		return this.comp_id;
	}

	public void setComp_id(SKboknPK comp_id) {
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
	// </editor-fold>

	@Override
	public String toString() {
		return new ToStringBuilder(this).append("comp_id", getComp_id()).toString();
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if ((other instanceof SKbokn) == false) {
			return false;
		}
		SKbokn castOther = (SKbokn) other;
		// EqualsBuilder treats two null keys as equal, so two instances built with the no-arg
		// constructor compare equal until a key is set.
		return new EqualsBuilder().append(this.getComp_id(), castOther.getComp_id()).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}

	/** Additional properties (追加プロパティ) */
	private Map<String, Object> customProps = new HashMap<String, Object>();

	/**
	 * Recreates an empty map if the field is null, so callers can put entries without a null
	 * check.
	 */
	public Map<String, Object> getCustomProps() {
		if (customProps == null) {
			customProps = new HashMap<String, Object>();
		}
		return customProps;
	}

	/**
	 * Stores the caller's map itself, not a copy, so later changes through either reference are
	 * shared. A null argument becomes a new empty map.
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}
}
