/*
 * A record identified by an SKyugaPK held in comp_id. It also carries an update counter, two
 * dates, two strings, a reference to an SKyusy object and an open map of extra properties.
 * Identity, hashing and toString depend on comp_id alone. The other fields and customProps take no
 * part in them.
 */
package com.belnonex.campus.domain;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SKyuga implements java.io.Serializable {

	private SKyugaPK comp_id;
	private Integer updateno;
	private java.util.Date createdy;
	private java.util.Date updatedy;
	private String updatskn;
	private String updatuid;
	private SKyusy SKyusy;
	
	public SKyuga(SKyugaPK comp_id, Integer updateno, java.util.Date createdy, java.util.Date updatedy, String updatskn, String updatuid, SKyusy SKyusy) {
		this.comp_id = comp_id;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.SKyusy = SKyusy;
	}

	/**
	 * Leaves comp_id null. Any two instances with a null comp_id are equal and share one hash
	 * code.
	 */
	public SKyuga() {}

	public SKyuga(SKyugaPK comp_id) {
		this.comp_id = comp_id;
	}

	public SKyugaPK getComp_id() {
		return this.comp_id;
	}

	public void setComp_id(SKyugaPK comp_id) {
		this.comp_id = comp_id;
	}

	public Integer getUpdateno() {
		return this.updateno;
	}

	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}

	public java.util.Date getCreatedy() {
		return this.createdy;
	}

	public void setCreatedy(java.util.Date createdy) {
		this.createdy = createdy;
	}

	public java.util.Date getUpdatedy() {
		return this.updatedy;
	}

	public void setUpdatedy(java.util.Date updatedy) {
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

	public SKyusy getSKyusy() {
		return this.SKyusy;
	}

	public void setSKyusy(SKyusy SKyusy) {
		this.SKyusy = SKyusy;
	}

	public String toString() {
		// Prints only comp_id, which is rendered through SKyugaPK.toString. The dates, counter and
		// SKyusy are left out.
		return new ToStringBuilder(this).append("comp_id", getComp_id()).toString();
	}

	public boolean equals(Object other) {
		if ( (this == other) ) return true;
		if ( !(other instanceof SKyuga) ) return false;
		SKyuga castOther = (SKyuga) other;		 
		// Two records with equal key fields are equal even when their dates, counters or SKyusy
		// references differ.
		return new EqualsBuilder()
			.append(getComp_id(), castOther.getComp_id())
			.isEquals();
	}

	public int hashCode() {
		// The hash comes from comp_id. Replacing the key, or changing its fields, while the record
		// sits in a hash-based collection strands the record under its old hash.
		return new HashCodeBuilder()
			.append(getComp_id())
			.toHashCode();
	}

	// Additional properties; the accessors never expose null.
	private Map<String, Object> customProps = new HashMap<String, Object>();

	public Map<String, Object> getCustomProps() {
		if(customProps == null) {
			customProps = new HashMap<String, Object>();
		}
		return customProps;
	}

	/**
	 * Keeps the caller's map by reference, so later changes made through either handle are shared.
	 * A null argument swaps in a fresh empty map and drops the old entries.
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		if(customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}	
}
