/*
 * Holds one serializable Ptelp record: the Integer telopid, the String telop, the Dates createdy
 * and updatedy, the Strings updatskn and updatuid, the Integer updateno and a raw Set named
 * pstels. Plain getters and setters store and return these values without checks. A separate
 * customProps map carries extra keyed values and is never handed out as null. equals and hashCode
 * are not overridden, so equality is Object identity.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

public class Ptelp implements Serializable {

	private Integer telopid;
	private String telop;
	private Date createdy;
	private Date updatedy;
	private String updatskn;
	private String updatuid;
	private Integer updateno;
	private Set pstels;

	/**
	 * Stores every argument as given, including the pstels set itself, so later changes to that
	 * set show through getPstels.
	 */
	public Ptelp(Integer telopid, String telop, Date createdy, Date updatedy,
			String updatskn, String updatuid, Integer updateno, Set pstels) {
		this.telopid = telopid;
		this.telop = telop;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.updateno = updateno;
		this.pstels = pstels;
	}

	public Ptelp() {
	}

	/**
	 * Sets only telopid, telop and pstels; the Date and String fields and updateno stay null
	 * rather than zero or empty.
	 */
	public Ptelp(Integer telopid, String telop, Set pstels) {
		this.telopid = telopid;
		this.telop = telop;
		this.pstels = pstels;
	}

	public Integer getTelopid() {
		return this.telopid;
	}

	public void setTelopid(Integer telopid) {
		this.telopid = telopid;
	}

	public String getTelop() {
		return this.telop;
	}

	public void setTelop(String telop) {
		this.telop = telop;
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

	public Set getPstels() {
		return this.pstels;
	}

	public void setPstels(Set pstels) {
		this.pstels = pstels;
	}

	/**
	 * Prints only telopid, so two objects with the same telopid but a different telop look alike
	 * in logs.
	 */
	public String toString() {
		return new ToStringBuilder(this).append("telopid", getTelopid())
				.toString();
	}

	/***************************************************************************
	 * カスタムプロパティ(追加項目)
	 **************************************************************************/
	private Map<String, Object> customProps = new HashMap<String, Object>();

	/**
	 * Recreates an empty HashMap if the field is null, so callers can put entries without a null
	 * check; it returns the live map, not a copy.
	 */
	public Map<String, Object> getCustomProps() {
		if (customProps == null) {
			customProps = new HashMap<String, Object>();
		}
		return customProps;
	}

	/**
	 * A null argument is swapped for a new empty map; any other map is kept by reference and
	 * shared with the caller.
	 */
	public void setCustomProps(Map<String, Object> customProps) {

		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}

}
