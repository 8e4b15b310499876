/*
 * Holds one serializable Sdjkn row keyed by the composite SdjknPK in comp_id. It also holds
 * references to a Calnd and a Jkmst and the fields updateno, createdy, updatedy, updatskn and
 * updatuid. equals and hashCode depend only on comp_id, so instances with equal keys are
 * interchangeable in sets and maps, whatever their other fields hold. The customProps map keeps
 * extra keyed values and is never returned as null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Sdjkn implements Serializable {

	private SdjknPK comp_id;
	private Integer updateno;
	private Date createdy;
	private Date updatedy;
	private String updatskn;
	private String updatuid;
	private Calnd calnd;
	private Jkmst jkmst;

	/**
	 * Copies the key, Date, String and reference arguments into their fields. comp_id is kept by
	 * reference, so later setter calls on that SdjknPK object also change this record's equality
	 * and hash.
	 */
	public Sdjkn(SdjknPK comp_id, int jokenId, Integer updateno, Date createdy,
			Date updatedy, String updatskn, String updatuid, Calnd calnd,
			Jkmst jkmst) {
		this.comp_id = comp_id;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.calnd = calnd;
		this.jkmst = jkmst;
	}

	public Sdjkn() {
	}

	/**
	 * Sets only comp_id and jkmst; calnd and all the other fields stay null.
	 */
	public Sdjkn(SdjknPK comp_id, int jokenId, Jkmst jkmst) {
		this.comp_id = comp_id;
		this.jkmst = jkmst;
	}

	public SdjknPK getComp_id() {
		return this.comp_id;
	}

	/**
	 * Replacing the key moves this object to a different hash bucket, so remove it from any
	 * hash-based collection before calling this and add it back afterwards.
	 */
	public void setComp_id(SdjknPK comp_id) {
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

	public Calnd getCalnd() {
		return this.calnd;
	}

	public void setCalnd(Calnd calnd) {
		this.calnd = calnd;
	}

	public Jkmst getJkmst() {
		return this.jkmst;
	}

	public void setJkmst(Jkmst jkmst) {
		this.jkmst = jkmst;
	}

	public String toString() {
		return new ToStringBuilder(this).append("comp_id", getComp_id())
				.toString();
	}

	/**
	 * Delegates to SdjknPK.equals through EqualsBuilder; two null keys count as equal, while
	 * exactly one null key makes the result false.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof Sdjkn))
			return false;
		Sdjkn castOther = (Sdjkn) other;

		return new EqualsBuilder().append(this.getComp_id(),
				castOther.getComp_id()).isEquals();
	}

	/**
	 * With a null comp_id, HashCodeBuilder multiplies its seed 17 by 37 and returns 629.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}

	/***************************************************************************
	 * カスタムプロパティ(追加項目)
	 **************************************************************************/
	private Map<String, Object> customProps = new HashMap<String, Object>();

	/**
	 * Lazily restores an empty map so callers never see null; the returned map is the field
	 * itself.
	 */
	public Map<String, Object> getCustomProps() {
		if (customProps == null) {
			customProps = new HashMap<String, Object>();
		}
		return customProps;
	}

	/**
	 * Null resets the field to a new empty map; otherwise the given map is shared, not copied.
	 */
	public void setCustomProps(Map<String, Object> customProps) {

		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}

}
