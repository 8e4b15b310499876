/*
 * Serializable record carrying uketukcd, six further values, a raw Set named AUkjkns and a side
 * map of extra properties. AUkjkn and AStrrk objects each hold a reference to an AUktuk. This
 * class only keeps the set it is given: it never fills the set or sets those back-references.
 * Equality is Object identity, and the string form shows uketukcd alone.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

public class AUktuk implements Serializable {
	private String uketukcd;
	private String uktuknam;
	private Integer updateno;
	private Date createdy;
	private Date updatedy;
	private String updatskn;
	private String updatuid;
	/**
	 * Raw Set, unchecked by the compiler, held by reference and null until supplied.
	 */
	private Set AUkjkns;

	public AUktuk(String uketukcd, String uktuknam, Integer updateno, Date createdy, Date updatedy, String updatskn,
			String updatuid, Set AUkjkns) {
		super();
		this.uketukcd = uketukcd;
		this.uktuknam = uktuknam;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.AUkjkns = AUkjkns;
	}
	
	public AUktuk() {
	}

	/**
	 * Leaves updateno, both dates, updatskn and updatuid null.
	 */
	public AUktuk(String uketukcd, String uktuknam, Set AUkjkns) {
		super();
		this.uketukcd = uketukcd;
		this.uktuknam = uktuknam;
		this.AUkjkns = AUkjkns;
	}

	public String getUketukcd() {
		return uketukcd;
	}

	public void setUketukcd(String uketukcd) {
		this.uketukcd = uketukcd;
	}

	public String getUktuknam() {
		return uktuknam;
	}

	public void setUktuknam(String uktuknam) {
		this.uktuknam = uktuknam;
	}

	public Integer getUpdateno() {
		return updateno;
	}

	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}

	public Date getCreatedy() {
		return createdy;
	}

	public void setCreatedy(Date createdy) {
		this.createdy = createdy;
	}

	public Date getUpdatedy() {
		return updatedy;
	}

	public void setUpdatedy(Date updatedy) {
		this.updatedy = updatedy;
	}

	public String getUpdatskn() {
		return updatskn;
	}

	public void setUpdatskn(String updatskn) {
		this.updatskn = updatskn;
	}

	public String getUpdatuid() {
		return updatuid;
	}

	public void setUpdatuid(String updatuid) {
		this.updatuid = updatuid;
	}

	/**
	 * Returns the stored set itself, or null, so callers' changes affect this object.
	 */
	public Set getAUkjkns() {
		return AUkjkns;
	}

	public void setAUkjkns(Set aUkjkns) {
		AUkjkns = aUkjkns;
	}

	public String toString() {
		return new ToStringBuilder(this).append("uketukcd", getUketukcd())
				.toString();
	}

	private Map<String, Object> customProps = new HashMap<String, Object>();

	/**
	 * Live map, replaced by a new empty one when the field is null, so the result is never null.
	 */
	public Map<String, Object> getCustomProps() {
		if (customProps == null) {
			customProps = new HashMap<String, Object>();
		}
		return customProps;
	}

	public void setCustomProps(Map<String, Object> customProps) {
		// null change empty hashMap
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}
}
