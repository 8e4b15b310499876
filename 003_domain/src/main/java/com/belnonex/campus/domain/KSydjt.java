/*
 * Carries two time strings and audit fields keyed by a five-part key object in comp_id. Only
 * comp_id decides equality, the hash and the toString text. The customProps map is extra
 * per-instance data kept outside equality and kept non-null by its accessors.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class KSydjt implements Serializable {
	private KSydjtPK comp_id;
	private String stime;
	private String etime;
	private Date createdy;
	private Date updatedy;
	private String updatskn;
	private String updatuid;
	private Integer updateno;

	public KSydjt(KSydjtPK comp_id, String stime, String etime, Date createdy,
			Date updatedy, String updatskn, String updatuid, Integer updateno) {
		this.comp_id = comp_id;
		this.stime = stime;
		this.etime = etime;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.updateno = updateno;
	}

	public KSydjt() {
	}

	/**
	 * Sets only the key and the two times; the audit fields stay null, so a caller unboxing
	 * getUpdateno() into an int would throw NullPointerException.
	 */
	public KSydjt(KSydjtPK comp_id, String stime, String etime) {
		this.comp_id = comp_id;
		this.stime = stime;
		this.etime = etime;
	}

	public KSydjtPK getComp_id() {
		return this.comp_id;
	}

	public void setComp_id(KSydjtPK comp_id) {
		this.comp_id = comp_id;
	}

	public String getStime() {
		return this.stime;
	}

	public void setStime(String stime) {
		this.stime = stime;
	}

	public String getEtime() {
		return this.etime;
	}

	public void setEtime(String etime) {
		this.etime = etime;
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

	@Override
	public String toString() {
		return new ToStringBuilder(this).append("comp_id", getComp_id())
				.toString();
	}

	@Override
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other instanceof KSydjt) == false)
			return false;
		KSydjt castOther = (KSydjt) other;
		// comp_id should not be replaced through setComp_id while this object is held in a
		// hash-based collection, since equals and hashCode read it.
		return new EqualsBuilder().append(this.getComp_id(),
				castOther.getComp_id()).isEquals();
	}

	@Override
	public int hashCode() {
		// A null comp_id yields 17*37 = 629; otherwise the result is 17*37 plus the key's own
		// hashCode.
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}
	
	/**
	 * Declared after the constructors, but its initializer still runs at the start of every
	 * constructor.
	 */
	private Map<String, Object> customProps = new HashMap<String, Object>();

	public Map<String, Object> getCustomProps() {
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		}
		return customProps;
	}

	public void setCustomProps(Map<String, Object> customProps) {
		// Null resets the field to a fresh empty map instead of storing null; otherwise the
		// caller's own map object is kept, not copied.
		if ( customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}


}
