/*
 * Holds a record keyed by a composite TEntaiPK, with answerkn, update bookkeeping fields and
 * dates, a link to a TEnqet and a raw Set of related objects. As in TEnset, equals, hashCode and
 * toString read only comp_id. A customProps map carries extra values outside equality, and the
 * getter never returns null because both it and the setter replace a null map with an empty one.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class TEntai implements Serializable {
	private TEntaiPK comp_id;
	private String answerkn;
	private Integer updateno;
	private Date createdy;
	private Date updatedy;
	private String updatskn;
	private String updatuid;
	private TEnqet TEnqet;
	/**
	 * Raw Set: its element type is not checked, and the set passed in is stored as it is, not
	 * copied.
	 */
	private Set TEnanses;

	public TEntai(
			TEntaiPK comp_id,
			String answerkn,
			Integer updateno,
			Date createdy,
			Date updatedy,
			String updatskn,
			String updatuid,
			TEnqet TEnqet,
			Set TEnanses) {
		this.comp_id = comp_id;
		this.answerkn = answerkn;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.TEnqet = TEnqet;
		this.TEnanses = TEnanses;
	}

	public TEntai() {
	}

	/**
	 * The TEnans parameter fills the TEnanses field; all other fields stay null.
	 */
	public TEntai(
			TEntaiPK comp_id,
			String answerkn,
			Set TEnans) {
		this.comp_id = comp_id;
		this.answerkn = answerkn;
		this.TEnanses = TEnans;
	}

	public TEntaiPK getComp_id() {
		return this.comp_id;
	}

	public void setComp_id(TEntaiPK comp_id) {
		this.comp_id = comp_id;
	}

	public String getAnswerkn() {
		return this.answerkn;
	}

	public void setAnswerkn(String answerkn) {
		this.answerkn = answerkn;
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

	public TEnqet getTEnqet() {
		return this.TEnqet;
	}

	public void setTEnqet(TEnqet TEnqet) {
		this.TEnqet = TEnqet;
	}

	public Set getTEnanses() {
		return this.TEnanses;
	}

	public void setTEnanses(Set TEnanses) {
		this.TEnanses = TEnanses;
	}

	public String toString() {
		return new ToStringBuilder(this)
			.append("comp_id", getComp_id())
			.toString();
	}

	/**
	 * A null comp_id on both sides counts as equal, so two instances built with the no-argument
	 * constructor are equal until their keys are set.
	 */
	public boolean equals(Object other) {
		if (this == other) {
			return true; }
		if (!(other instanceof TEntai)) {
			return false; }
		TEntai castOther = (TEntai) other;
		return new EqualsBuilder()
			.append(this.getComp_id(), castOther.getComp_id())
			.isEquals();
	}

	/**
	 * Depends on comp_id, so the key must stay fixed while the object is inside a hash-based
	 * collection.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
			.append(getComp_id())
			.toHashCode();
	}
	private Map<String,Object> customProps = new HashMap<String,Object>();

	public  Map<String,Object> getCustomProps() {
		if (null==customProps) {
			customProps = new HashMap<String,Object>();
		}
		return customProps;
	}

	/**
	 * Keeps a reference to the caller's map rather than a copy.
	 */
	public  void setCustomProps(Map<String, Object> customProps) {
		if (null ==customProps) {
			this.customProps = new HashMap<String,Object>();
		} else{
			this.customProps = customProps;
		}
	}
}
