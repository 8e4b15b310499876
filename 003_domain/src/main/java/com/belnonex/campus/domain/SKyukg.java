/*
 * A record keyed by an SKyukgPK in comp_id, carrying an update counter, two dates, two strings and
 * a map of extra properties. Unlike SKyuga and SKyuki, it holds no reference to another domain
 * object. equals, hashCode and toString read comp_id only.
 */
package com.belnonex.campus.domain;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SKyukg implements java.io.Serializable {

	private SKyukgPK comp_id;
	private Integer updateno;
	private java.util.Date createdy;
	private java.util.Date updatedy;
	private String updatskn;
	private String updatuid;

	public SKyukg(SKyukgPK comp_id, Integer updateno, java.util.Date createdy, java.util.Date updatedy, String updatskn, String updatuid) {
		this.comp_id = comp_id;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
	}

	public SKyukg() {}

	/**
	 * Sets only the key. The update counter, dates and strings stay null until their setters run.
	 */
	public SKyukg(SKyukgPK comp_id) {
		this.comp_id = comp_id;
	}

	public SKyukgPK getComp_id() {
		return this.comp_id;
	}

	public void setComp_id(SKyukgPK comp_id) {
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

	public String toString() {
		// Only comp_id appears in the output, rendered through SKyukgPK's own toString.
		return new ToStringBuilder(this).append("comp_id", getComp_id()).toString();
	}

	public boolean equals(Object other) {
		if ( (this == other) ) return true;
		if ( !(other instanceof SKyukg) ) return false;
		SKyukg castOther = (SKyukg) other;		 
		// Equality rests on the key alone. Two records with the same four key values are equal
		// whatever their dates or counter, and two null keys also match.
		return new EqualsBuilder()
			.append(getComp_id(), castOther.getComp_id())
			.isEquals();
	}

	public int hashCode() {
		// The hash follows comp_id, so change the key only while the record is outside any
		// hash-based collection.
		return new HashCodeBuilder()
			.append(getComp_id())
			.toHashCode();
	}

	// Additional properties; the accessors never expose null.
	private Map<String, Object> customProps = new HashMap<String, Object>();

	/**
	 * Returns the live map, not a copy, so entries put through it change this record.
	 */
	public Map<String, Object> getCustomProps() {
		if(customProps == null) {
			customProps = new HashMap<String, Object>();
		}
		return customProps;
	}

	public void setCustomProps(Map<String, Object> customProps) {
		// A null argument resets the field to a new empty map instead of storing null. Any other
		// map is shared with the caller, not copied.
		if(customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}	
}
