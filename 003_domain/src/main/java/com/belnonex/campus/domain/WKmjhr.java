/*
 * Holds one record identified by a WKmjhrPK composite key, together with plain data fields and
 * references to a WJkkmk and a WKmjhy. Identity comes only from the key: equals, hashCode and
 * toString all go through getComp_id, so the other fields and the two references never affect
 * comparison. A free-form customProps map travels with each instance, and its accessors keep it
 * non-null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class WKmjhr implements Serializable {
	/**
	 * The key. Because equals and hashCode read only this field, changing it while the instance
	 * sits in a HashSet or HashMap leaves the instance filed under the old hash, where lookups no
	 * longer find it.
	 */
	private WKmjhrPK comp_id;

	private Integer hyoukakn;

	private String hyoukacd;

    private Date hyokaDy;

	private Integer updateno;

	private Date createdy;

	private Date updatedy;

	private String updatskn;

	private String updatuid;

	private WJkkmk 			WJkkmk;
	private WKmjhy 			WKmjhy;

	public WKmjhr(
			WKmjhrPK comp_id, 
			Integer hyoukakn,
			String hyoukacd, 
			Date hyokaDy,
			Integer updateno, 
			Date createdy, 
			Date updatedy,
			String updatskn, 
			String updatuid,
			WJkkmk WJkkmk,
			WKmjhy WKmjhy) {
		super();
		this.comp_id = comp_id;
		this.hyoukakn = hyoukakn;
		this.hyoukacd = hyoukacd;
		this.hyokaDy = hyokaDy;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.WJkkmk = WJkkmk;
		this.WKmjhy = WKmjhy;
	}

	public WKmjhr() {
		super();
	}

	/**
	 * Sets only the key and hyokaDy; every other field, including both references, stays null.
	 */
	public WKmjhr(WKmjhrPK comp_id, Date hyokaDy) {
		super();
		this.comp_id = comp_id;
		this.hyokaDy = hyokaDy;
	}

	public WKmjhrPK getComp_id() {
		return comp_id;
	}

	public void setComp_id(WKmjhrPK comp_id) {
		this.comp_id = comp_id;
	}

	public Integer getHyoukakn() {
		return this.hyoukakn;
	}

	public void setHyoukakn(Integer hyoukakn) {
		this.hyoukakn = hyoukakn;
	}

	public String getHyoukacd() {
		return this.hyoukacd;
	}

	public void setHyoukacd(String hyoukacd) {
		this.hyoukacd = hyoukacd;
	}

	public Date getHyokaDy() {
		return this.hyokaDy;
	}

	public void setHyokaDy(Date hyokaDy) {
		this.hyokaDy = hyokaDy;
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

	public WJkkmk getWJkkmk() {
		return WJkkmk;
	}

	public void setWJkkmk(WJkkmk WJkkmk) {
		this.WJkkmk = WJkkmk;
	}

	public WKmjhy getWKmjhy() {
		return WKmjhy;
	}

	public void setWKmjhy(WKmjhy WKmjhy) {
		this.WKmjhy = WKmjhy;
	}


	public String toString() {
		return new ToStringBuilder(this)
			.append("comp_id", getComp_id())
			.toString();
	}

	/**
	 * Two instances with equal keys are equal even when every other field differs. Two instances
	 * whose keys are both null also compare equal, because EqualsBuilder treats a pair of nulls as
	 * equal.
	 */
	public boolean equals(Object other) {
		if ( (this == other ) ) return true;
		if ( !(other instanceof WKmjhr) ) return false;
		WKmjhr castOther = (WKmjhr) other;
		return new EqualsBuilder()
			.append(this.getComp_id(), castOther.getComp_id())
			.isEquals();
	}

	public int hashCode() {
		return new HashCodeBuilder()
			.append(getComp_id())
			.toHashCode();
	}

	/**
	 * Not part of equals or hashCode. It starts as an empty map, and the accessors below replace a
	 * null with a new empty map, so callers can put into it without a null check.
	 */
	private Map<String,Object> customProps = new HashMap<String, Object>();

	public Map<String, Object> getCustomProps() {
		if (customProps == null) {
			customProps = new HashMap<String, Object>();
		}
		return customProps;
	}

	/**
	 * Stores the given map itself, not a copy, so later changes by the caller show through
	 * getCustomProps; null resets the field to a fresh empty map.
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}



}
