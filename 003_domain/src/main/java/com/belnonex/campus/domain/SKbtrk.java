/*
 * Holds a record keyed by an SKbtrkPK in comp_id, with an Integer updateno, created and updated
 * Dates, two update strings, a linked SKstrk and a free-form property map. Only comp_id decides
 * equals, hashCode and toString. The other fields, including the link, can differ between objects
 * that still compare equal. The property map is never null after its accessors run and is ignored
 * by equality.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SKbtrk implements Serializable {
	private SKbtrkPK comp_id;
	private Integer updateno;
	private Date createdy;
	private Date updatedy;
	private String updatskn;
	private String updatuid;
	private SKstrk SKstrk;

	public SKbtrk(SKbtrkPK comp_id, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid,
			SKstrk SKstrk) {
		this.comp_id = comp_id;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.SKstrk = SKstrk;
	}

	public SKbtrk() {
	}

	/**
	 * Sets only the key. The other fields stay null, and customProps starts empty.
	 */
	public SKbtrk(SKbtrkPK comp_id) {
		this.comp_id = comp_id;
	}

	// <editor-fold desc="Accessors(アクセッサ)">
	public SKbtrkPK getComp_id() {
		return this.comp_id;
	}

	public void setComp_id(SKbtrkPK comp_id) {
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

	public SKstrk getSKstrk() {
		return this.SKstrk;
	}

	public void setSKstrk(SKstrk SKstrk) {
		this.SKstrk = SKstrk;
	}
	// </editor-fold>

	@Override
	public String toString() {
		// Prints only comp_id, so the linked SKstrk is not touched when the object is logged.
		return new ToStringBuilder(this).append("comp_id", getComp_id()).toString();
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if ((other instanceof SKbtrk) == false) {
			return false;
		}
		SKbtrk castOther = (SKbtrk) other;
		// Delegates to SKbtrkPK.equals. Two instances whose comp_id are both null compare equal.
		return new EqualsBuilder().append(this.getComp_id(), castOther.getComp_id()).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}

	/** Additional properties (追加プロパティ) */
	private Map<String, Object> customProps = new HashMap<String, Object>();

	/**
	 * Replaces a null map with a new empty one, so the result is never null.
	 */
	public Map<String, Object> getCustomProps() {
		if (customProps == null) {
			customProps = new HashMap<String, Object>();
		}
		return customProps;
	}

	/**
	 * Keeps the given map by reference, so edits made by the caller afterwards show here too. A
	 * null argument is swapped for an empty map.
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}
}
