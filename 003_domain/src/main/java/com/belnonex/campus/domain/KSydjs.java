/*
 * Pairs two time strings, audit fields and a link to a KSiset object with a three-part key in
 * comp_id whose first part is sisetucd rather than sstbunkn. Equality, hashing and toString look
 * only at comp_id, so the KSiset link, the times and the audit data never affect whether two
 * instances match. A customProps map travels with each instance but stays outside equality.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class KSydjs implements Serializable {
	private KSydjsPK comp_id;
	private String stime;
	private String etime;
	private Date createdy;
	private Date updatedy;
	private String updatskn;
	private String updatuid;
	private Integer updateno;
	/**
	 * The field has the same name as its type; Java resolves the name to the variable in
	 * expressions and to the class in declarations, so both uses compile side by side.
	 */
	private KSiset KSiset;

	public KSydjs(KSydjsPK comp_id, String stime, String etime, Date createdy,
			Date updatedy, String updatskn, String updatuid, Integer updateno,
			KSiset KSiset) {
		this.comp_id = comp_id;
		this.stime = stime;
		this.etime = etime;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.updateno = updateno;
		this.KSiset = KSiset;
	}

	public KSydjs() {
	}

	/**
	 * Leaves the audit fields and the KSiset link null.
	 */
	public KSydjs(KSydjsPK comp_id, String stime, String etime) {
		this.comp_id = comp_id;
		this.stime = stime;
		this.etime = etime;
	}

	public KSydjsPK getComp_id() {
		return this.comp_id;
	}

	public void setComp_id(KSydjsPK comp_id) {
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

	public KSiset getKSiset() {
		return this.KSiset;
	}

	public void setKSiset(KSiset KSiset) {
		this.KSiset = KSiset;
	}

	@Override
	public String toString() {
		// Prints only the key, so toString never walks into the linked KSiset.
		return new ToStringBuilder(this).append("comp_id", getComp_id())
				.toString();
	}

	@Override
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other instanceof KSydjs) == false)
			return false;
		KSydjs castOther = (KSydjs) other;
		return new EqualsBuilder().append(this.getComp_id(),
				castOther.getComp_id()).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}
	
	/**
	 * Starts as an empty map in every constructor, since field initializers run before each
	 * constructor body.
	 */
	private Map<String, Object> customProps = new HashMap<String, Object>();

	public Map<String, Object> getCustomProps() {
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		}
		return customProps;
	}

	public void setCustomProps(Map<String, Object> customProps) {
		// A null argument is replaced with a fresh empty map, which keeps the getter's result
		// non-null; any other map is kept by reference.
		if ( customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}

}
