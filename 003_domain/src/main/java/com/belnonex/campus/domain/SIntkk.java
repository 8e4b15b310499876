/*
 * Holds one record keyed by a composite SIntkkPK, with two Dates kikanF and kikanT, several
 * Strings, audit values and a reference to an SIntrn object. Identity rests only on comp_id.
 * equals and hashCode read it and nothing else, and key comparison is passed on to
 * SIntkkPK.equals. A map of extra properties travels with each instance.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SIntkk implements Serializable {

	/** identifier field */
	private SIntkkPK comp_id;

	/**
	 * kikanF and kikanT are stored as given, and nothing in this class compares one with the
	 * other. The setters keep the caller's Date object, so mutating that Date later also changes
	 * this record.
	 */
	private Date kikanF;

	private Date kikanT;

	private String intadrcd;

	private String jsbsynam;

	private String hosoku;

	private Integer updateno;

	private Date createdy;

	private Date updatedy;

	private String updatskn;

	private String updatuid;

	/**
	 * Not tied to comp_id in this class, since setSIntrn leaves the key untouched and setComp_id
	 * leaves this reference untouched.
	 */
	private SIntrn SIntrn;

	/** full constructor */
	public SIntkk(SIntkkPK comp_id, Date kikanF, Date kikanT, String intadrcd, String jsbsynam, String hosoku,
			Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, SIntrn SIntrn) {
		this.comp_id = comp_id;
		this.kikanF = kikanF;
		this.kikanT = kikanT;
		this.intadrcd = intadrcd;
		this.jsbsynam = jsbsynam;
		this.hosoku = hosoku;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.SIntrn = SIntrn;
	}

	/** default constructor */
	public SIntkk() {
	}

	/** minimal constructor */
	public SIntkk(SIntkkPK comp_id, Date kikanF, String intadrcd) {
		// Sets only the key, kikanF and intadrcd, so kikanT and the remaining fields stay null.
		// customProps is already an empty map from its initializer.
		this.comp_id = comp_id;
		this.kikanF = kikanF;
		this.intadrcd = intadrcd;
	}

	public SIntkkPK getComp_id() {
		return this.comp_id;
	}

	public void setComp_id(SIntkkPK comp_id) {
		this.comp_id = comp_id;
	}

	public Date getKikanF() {
		return this.kikanF;
	}

	public void setKikanF(Date kikanF) {
		this.kikanF = kikanF;
	}

	public Date getKikanT() {
		return this.kikanT;
	}

	public void setKikanT(Date kikanT) {
		this.kikanT = kikanT;
	}

	public String getIntadrcd() {
		return this.intadrcd;
	}

	public void setIntadrcd(String intadrcd) {
		this.intadrcd = intadrcd;
	}

	public String getJsbsynam() {
		return this.jsbsynam;
	}

	public void setJsbsynam(String jsbsynam) {
		this.jsbsynam = jsbsynam;
	}

	public String getHosoku() {
		return this.hosoku;
	}

	public void setHosoku(String hosoku) {
		this.hosoku = hosoku;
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

	public SIntrn getSIntrn() {
		return this.SIntrn;
	}

	public void setSIntrn(SIntrn SIntrn) {
		this.SIntrn = SIntrn;
	}

	public String toString() {
		return new ToStringBuilder(this).append("comp_id", getComp_id()).toString();
	}

	/**
	 * Records with the same key are equal regardless of their dates, strings or linked SIntrn. Two
	 * instances with a null comp_id also count as equal.
	 */
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof SIntkk)) {
			return false;
		}
		SIntkk castOther = (SIntkk) other;
		return new EqualsBuilder().append(this.getComp_id(), castOther.getComp_id()).isEquals();
	}

	/**
	 * Hashes only comp_id to stay in step with equals; a null key gives 629. Keep the key
	 * unchanged while the instance is held in a hash set or map.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}

	private Map<String, Object> customProps = new HashMap<String, Object>();

	public Map<String, Object> getCustomProps() {
		if (customProps == null) {
			customProps = new HashMap<String, Object>();
		}
		return customProps;
	}

	/**
	 * Keeps the caller's map itself, not a copy. A null argument becomes a fresh empty map.
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}

}
