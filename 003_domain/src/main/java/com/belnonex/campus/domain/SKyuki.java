/*
 * A record keyed by an SKyukiPK in comp_id, with an update counter, two dates, two strings, a
 * reference to an SKyuji object and a map of extra properties. equals, hashCode and toString
 * depend on comp_id alone. The SKyuji link and the other fields never affect identity.
 */
package com.belnonex.campus.domain;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SKyuki implements java.io.Serializable {

	private SKyukiPK comp_id;
	private Integer updateno;
	private java.util.Date createdy;
	private java.util.Date updatedy;
	private String updatskn;
	private String updatuid;
	/**
	 * Not part of equals or hashCode, so reassigning it leaves the record's place in hash-based
	 * collections unchanged.
	 */
	private SKyuji SKyuji;
	
	public SKyuki(SKyukiPK comp_id, Integer updateno, java.util.Date createdy, java.util.Date updatedy, String updatskn, String updatuid, SKyuji SKyuji) {
		this.comp_id = comp_id;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.SKyuji = SKyuji;
	}

	public SKyuki() {}

	/**
	 * Gives a record with only its key set. customProps still starts as the empty map from its
	 * initializer.
	 */
	public SKyuki(SKyukiPK comp_id) {
		this.comp_id = comp_id;
	}

	public SKyukiPK getComp_id() {
		return this.comp_id;
	}

	public void setComp_id(SKyukiPK comp_id) {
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

	public SKyuji getSKyuji() {
		return this.SKyuji;
	}

	public void setSKyuji(SKyuji SKyuji) {
		this.SKyuji = SKyuji;
	}

	public String toString() {
		return new ToStringBuilder(this).append("comp_id", getComp_id()).toString();
	}

	public boolean equals(Object other) {
		if ( (this == other) ) return true;
		if ( !(other instanceof SKyuki) ) return false;
		SKyuki castOther = (SKyuki) other;		 
		// Two records with equal keys are equal even when they point to different SKyuji objects.
		return new EqualsBuilder()
			.append(getComp_id(), castOther.getComp_id())
			.isEquals();
	}

	public int hashCode() {
		// Folds comp_id's hash into seed 17 as 17*37 + h. When comp_id is null the result is 629.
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

	public void setCustomProps(Map<String, Object> customProps) {
		// A null argument resets the field to a fresh empty map. A non-null map is stored as
		// given, not copied, so the caller and this record share its entries.
		if(customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}	
}
