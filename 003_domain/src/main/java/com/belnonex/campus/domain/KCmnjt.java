/*
 * Serializable entity with two string fields, stime and etime, plus updateno, createdy, updatedy,
 * updatskn and updatuid, identified solely by a KCmnjtPK held in comp_id. Equality, hash and
 * string form read only comp_id, so two objects with the same key but different stime or etime are
 * equal. A customProps map travels beside the fixed fields and is never null through its
 * accessors.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class KCmnjt implements Serializable{
	private KCmnjtPK comp_id;
	private String stime;
	private String etime;
	private Date createdy;
	private Date updatedy;
	private String updatskn;
	private String updatuid;
	private Integer updateno;

	public KCmnjt(KCmnjtPK comp_id, String stime, String etime, Date createdy,
			Date updatedy, String updatskn, String updatuid, Integer updateno) {
		super();
		this.comp_id = comp_id;
		this.stime = stime;
		this.etime = etime;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.updateno = updateno;
	}
	
	public KCmnjt() {
	}
	
	/**
	 * Sets the key and the two string fields only; the remaining fields stay null until set.
	 */
	public KCmnjt(KCmnjtPK comp_id, String stime, String etime) {
		this.comp_id = comp_id;
		this.stime = stime;
		this.etime = etime;
	}

	public KCmnjtPK getComp_id() {
		return comp_id;
	}

	public void setComp_id(KCmnjtPK comp_id) {
		this.comp_id = comp_id;
	}

	public String getStime() {
		return stime;
	}

	public void setStime(String stime) {
		this.stime = stime;
	}

	public String getEtime() {
		return etime;
	}

	public void setEtime(String etime) {
		this.etime = etime;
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

	public Integer getUpdateno() {
		return updateno;
	}

	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}
	

	@Override
	public String toString() {
		return new ToStringBuilder(this)
				.append("comp_id", this.getComp_id()).toString();
	}

	@Override
	public boolean equals(Object other) {
		if ( (this == other ) ) return true;
		if ( !(other instanceof KCmnjt) ) return false;
		KCmnjt castOther = (KCmnjt) other;
		return new EqualsBuilder()
				.append(this.getComp_id(), castOther.getComp_id()).isEquals();
	}

	@Override
	public int hashCode() {
		// Equals 629 + comp_id.hashCode() under HashCodeBuilder's 17/37 defaults. With a null key
		// it is 629, matching every other KCmnjt whose key is null.
		return new HashCodeBuilder()
				.append(this.getComp_id()).toHashCode();
	}

    /**
     * Excluded from equals and hashCode. Its values must be Serializable for the object to
     * serialize.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();
	public Map<String, Object> getCustomProps() {
    	// Guards against a null field so the returned live map can be written to directly.
    	if (this.customProps == null) {
    		this.customProps = new HashMap<String, Object>();
    	}
    	return customProps;
    }
	public void setCustomProps(Map<String, Object> customProps) {
		// Null resets to a new empty map; a non-null map is kept by reference rather than copied.
		if (customProps == null){
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
    }
}
