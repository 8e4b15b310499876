/*
 * Holds one serializable Sched row keyed by a composite SchedPK in comp_id. It also holds
 * references to one Sdsyo and one Calnd, plus updateno and the fields createdy, updatedy, updatskn
 * and updatuid. equals and hashCode both delegate to comp_id alone, so two instances with equal
 * keys count as the same even when their other fields differ. A customProps map carries extra
 * keyed values and is never returned as null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Sched implements Serializable {

	private SchedPK comp_id;
	private Integer updateno;
	private Date createdy;
	private Date updatedy;
	private String updatskn;
	private String updatuid;
	private Sdsyo sdsyo;
	private Calnd calnd;

	/**
	 * The sdsyo and calnd references are stored apart from comp_id, so the caller must keep them
	 * in step with the calndCd and sdsyoId inside the key.
	 */
	public Sched(SchedPK comp_id, Integer updateno, Date createdy,
			Date updatedy, String updatskn, String updatuid, Sdsyo sdsyo,
			Calnd calnd) {
		this.comp_id = comp_id;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.sdsyo = sdsyo;
		this.calnd = calnd;
	}

	public Sched() {
	}

	public Sched(SchedPK comp_id) {
		this.comp_id = comp_id;
	}

	public SchedPK getComp_id() {
		return this.comp_id;
	}

	/**
	 * Changing comp_id changes hashCode, so an instance must not be re-keyed while it sits in a
	 * HashSet or HashMap, or later lookups will miss it.
	 */
	public void setComp_id(SchedPK comp_id) {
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

	public Sdsyo getSdsyo() {
		return this.sdsyo;
	}

	public void setSdsyo(Sdsyo sdsyo) {
		this.sdsyo = sdsyo;
	}

	public Calnd getCalnd() {
		return this.calnd;
	}

	public void setCalnd(Calnd calnd) {
		this.calnd = calnd;
	}

	public String toString() {
		return new ToStringBuilder(this).append("comp_id", getComp_id())
				.toString();
	}

	/**
	 * The instanceof test also accepts subclasses. Comparison then goes through SchedPK.equals,
	 * and two instances whose comp_id values are both null compare equal, because EqualsBuilder
	 * treats two null references as the same.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof Sched))
			return false;
		Sched castOther = (Sched) other;

		return new EqualsBuilder().append(this.getComp_id(),
				castOther.getComp_id()).isEquals();
	}

	/**
	 * Hashes only comp_id, which keeps it consistent with equals: equal keys give equal hash
	 * codes.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}

	/***************************************************************************
	 * カスタムプロパティ(追加項目)
	 **************************************************************************/
	private Map<String, Object> customProps = new HashMap<String, Object>();

	/**
	 * Returns the live map, recreating an empty one first if the field is null.
	 */
	public Map<String, Object> getCustomProps() {
		if (customProps == null) {
			customProps = new HashMap<String, Object>();
		}
		return customProps;
	}

	/**
	 * Null is replaced by a new empty map; a non-null map is stored by reference, not copied.
	 */
	public void setCustomProps(Map<String, Object> customProps) {

		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}

}
