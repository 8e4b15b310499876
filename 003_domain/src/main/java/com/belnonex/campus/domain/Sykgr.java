/*
 * Holds one Sykgr record keyed by SykgrPK in comp_id, with sykgrC and sykgrR, the update
 * bookkeeping fields, and two sets, sykjies and sykkms. Equality and hash rest on comp_id alone,
 * so equals, hashCode and toString never read either set. The sets are stored and returned by
 * reference, so changes made through a getter's result affect this entity. customProps is a
 * separate map that is never null when read.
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

public class Sykgr  implements Serializable {

	// Fields

	private SykgrPK comp_id;
	private String sykgrC;
	private String sykgrR;
	private Integer updateno;
	private Date createdy;
	private Date updatedy;
	private String updatskn;
	private String updatuid;
	/**
	 * Raw Set, so nothing here fixes or checks the element type.
	 */
	private Set sykjies;
	private Set sykkms;
	
	// Constructors

	/** 全項目を定義可能なフルコンストラクタ */
	public Sykgr(SykgrPK comp_id, String sykgrC, String sykgrR, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, Set sykjies, Set sykkms) {
		// Stores each argument as given; the two sets are kept by reference, not copied.
		this.comp_id = comp_id;
		this.sykgrC = sykgrC;
		this.sykgrR = sykgrR;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.sykjies = sykjies;
		this.sykkms = sykkms;
	}

	/** 割り当て最小限のデフォルトコンストラクタ */
	public Sykgr() {}
	

	/** 割り当て最小限の拡張コンストラクタ */
	public Sykgr(SykgrPK comp_id,
		String sykgrC,
		String sykgrR,
		Set sykjies,
		Set sykkms
	) { 
		// Sets the key, both strings and both sets; updateno, the dates, updatskn and updatuid
		// stay null until set.
		this.comp_id = comp_id;
		this.sykgrC = sykgrC;
		this.sykgrR = sykgrR;
		this.sykjies = sykjies;
		this.sykkms = sykkms;
	}

	// Property accessors

	public SykgrPK getComp_id() {
		return this.comp_id;
	}
	
	/**
	 * Replacing comp_id changes equals and hashCode, so set it before the entity is added to a
	 * hash-based collection.
	 */
	public void setComp_id(SykgrPK comp_id) {
		this.comp_id = comp_id;
	}
	
	public String getSykgrC() {
		return this.sykgrC;
	}
	
	public void setSykgrC(String sykgrC) {
		this.sykgrC = sykgrC;
	}
	
	public String getSykgrR() {
		return this.sykgrR;
	}
	
	public void setSykgrR(String sykgrR) {
		this.sykgrR = sykgrR;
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
	public Set getSykjies() {
		return this.sykjies;
	}
	
	public void setSykjies(Set sykjies) {
		this.sykjies = sykjies;
	}
	/**
	 * Returns the raw field typed as Set<Sykkm> without checking its elements; an element of
	 * another type would only fail where a caller reads it as Sykkm.
	 */
	public Set<Sykkm> getSykkms() {
		return this.sykkms;
	}
	
	public void setSykkms(Set sykkms) {
		this.sykkms = sykkms;
	}

	/**
	 * (非 Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// Only the key is printed, so neither set is iterated.
		return new ToStringBuilder(this)
			.append("comp_id", getComp_id())
			.toString();
	}

	/**
	 * 同一性チェック（比較）<br>
	 * 複合キーが一致する場合に等価
	 * (非 Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object other) {
		if ( (this == other ) ) return true;
		if ( !(other instanceof Sykgr) ) return false;
		Sykgr castOther = (Sykgr) other;
		// Two instances whose comp_id are both null compare equal here, since EqualsBuilder treats
		// a pair of nulls as equal.
		return new EqualsBuilder()
			.append(this.getComp_id(), castOther.getComp_id())
			.isEquals();
	}

	/**
	 * ハッシュコード生成
	 * (非 Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		// Gives 629 plus the key's hashCode, or 629 when comp_id is null, reading the same single
		// field as equals.
		return new HashCodeBuilder()
			.append(getComp_id())
			.toHashCode();
	}

//----------------------------------------------------------
// CUSTOM PROPERTIES (AFTER HERE)
//----------------------------------------------------------

	private Map<String, Object> customProps = new HashMap<String, Object>();

	/**
	 * Returns the live map, not a copy; the null check recreates an empty map so callers never get
	 * null.
	 */
	public Map<String, Object> getCustomProps() {
		if (customProps == null) this.customProps = new HashMap<String, Object>();
		return customProps;
	}

	/** null が渡された場合は空のマップを設定する */
	public void setCustomProps(Map<String, Object> customProps) {
		// A non-null map is stored by reference, so the caller's later changes to it show through
		// getCustomProps.
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}

}
