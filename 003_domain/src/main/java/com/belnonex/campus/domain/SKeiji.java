/*
 * Holds a record keyed by an SKeijiPK in comp_id, with an Integer updateno, two Dates, two update
 * strings, links to an SHasin and a Gakse, and a free-form property map. equals, hashCode and
 * toString look only at comp_id. The two linked objects and the audit-style fields play no part in
 * identity. The property map is kept non-null by its getter and setter and is also left out of
 * equality.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SKeiji implements Serializable {
	private SKeijiPK comp_id;
	private Integer updateno;
	private Date createdy;
	private Date updatedy;
	private String updatskn;
	private String updatuid;
	private SHasin SHasin;
	private Gakse gakse;

	public SKeiji(SKeijiPK comp_id, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid,
			SHasin SHasin, Gakse gakse) {
		this.comp_id = comp_id;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.SHasin = SHasin;
		this.gakse = gakse;
	}

	public SKeiji() {
	}

	/**
	 * Sets only the key. Both links and all other fields stay null, while customProps starts
	 * empty.
	 */
	public SKeiji(SKeijiPK comp_id) {
		this.comp_id = comp_id;
	}

	// <editor-fold desc="Accessors(アクセッサ)">
	public SKeijiPK getComp_id() {
		return this.comp_id;
	}

	public void setComp_id(SKeijiPK comp_id) {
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

	public SHasin getSHasin() {
		return this.SHasin;
	}

	public void setSHasin(SHasin SHasin) {
		this.SHasin = SHasin;
	}

	public Gakse getGakse() {
		return this.gakse;
	}

	public void setGakse(Gakse gakse) {
		this.gakse = gakse;
	}
	// </editor-fold>

	@Override
	public String toString() {
		// Outputs just comp_id, so neither SHasin nor Gakse is read when the object is printed.
		return new ToStringBuilder(this).append("comp_id", getComp_id()).toString();
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if ((other instanceof SKeiji) == false) {
			return false;
		}
		SKeiji castOther = (SKeiji) other;
		// Equality is that of SKeijiPK. Two instances with null comp_id are treated as equal by
		// EqualsBuilder.
		return new EqualsBuilder().append(this.getComp_id(), castOther.getComp_id()).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}

	/** Additional properties (追加プロパティ) */
	private Map<String, Object> customProps = new HashMap<String, Object>();

	/**
	 * Lazily restores an empty map if the field is null, so the caller always gets a usable map.
	 */
	public Map<String, Object> getCustomProps() {
		if (customProps == null) {
			customProps = new HashMap<String, Object>();
		}
		return customProps;
	}

	/**
	 * Stores the caller's map itself rather than a copy. A null argument becomes a new empty map,
	 * so the field is never left null.
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}
}
