/*
 * Holds one record under a CKagaiPK composite key with twenty-six nullable values: three strings,
 * two dates, five numbered groups of one string and two dates each, and six more values (an
 * Integer, two Dates and three Strings). An instance is built empty, from the key alone, or with
 * every value at once, and is then read and changed through plain getters and setters. Identity
 * rests only on the key: equals, hashCode and toString look only at comp_id. A separate
 * string-keyed map carries extra values, and none of those three methods read it.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**str2const:ignore*/
public class CKagai implements Serializable {

	/** identifier field */
	private CKagaiPK comp_id;

	/** nullable persistent field */
	private String ktdannam;

	/** nullable persistent field */
	private String ktbunnam;

	/** nullable persistent field */
	private String cmpusnam;

	/** nullable persistent field */
	private Date nyubuDy;

	/** nullable persistent field */
	private Date taibuDy;

	/** nullable persistent field */
	private String yksknam1;

	/** nullable persistent field */
	private Date yakknst1;

	/** nullable persistent field */
	private Date yakknen1;

	/** nullable persistent field */
	private String yksknam2;

	/** nullable persistent field */
	private Date yakknst2;

	/** nullable persistent field */
	private Date yakknen2;

	/** nullable persistent field */
	private String yksknam3;

	/** nullable persistent field */
	private Date yakknst3;

	/** nullable persistent field */
	private Date yakknen3;

	/** nullable persistent field */
	private String yksknam4;

	/** nullable persistent field */
	private Date yakknst4;

	/** nullable persistent field */
	private Date yakknen4;

	/** nullable persistent field */
	private String yksknam5;

	/** nullable persistent field */
	private Date yakknst5;

	/** nullable persistent field */
	private Date yakknen5;

	/** nullable persistent field */
	private Integer updateno;

	/** nullable persistent field */
	private Date createdy;

	/** nullable persistent field */
	private Date updatedy;

	/** nullable persistent field */
	private String updatskn;

	/** nullable persistent field */
	private String updatuid;

	/** nullable persistent field */
	private String katdancd;

	/** full constructor */
	public CKagai(CKagaiPK comp_id, String ktdannam, String ktbunnam, String cmpusnam, Date nyubuDy,
			Date taibuDy, String yksknam1, Date yakknst1, Date yakknen1, String yksknam2, Date yakknst2,
			Date yakknen2, String yksknam3, Date yakknst3, Date yakknen3, String yksknam4, Date yakknst4,
			Date yakknen4, String yksknam5, Date yakknst5, Date yakknen5, Integer updateno, Date createdy,
			Date updatedy, String updatskn, String updatuid, String katdancd) {
		// Each argument is stored as given with no checks, so nulls are kept and each Date object
		// stays shared with the caller; later changes made to that Date through the caller's
		// reference show up through the getters.
		this.comp_id = comp_id;
		this.ktdannam = ktdannam;
		this.ktbunnam = ktbunnam;
		this.cmpusnam = cmpusnam;
		this.nyubuDy = nyubuDy;
		this.taibuDy = taibuDy;
		// Each numbered group n, from 1 to 5, is one string and two dates; nothing here requires a
		// group to be filled as a whole or its two dates to be in any order.
		this.yksknam1 = yksknam1;
		this.yakknst1 = yakknst1;
		this.yakknen1 = yakknen1;
		this.yksknam2 = yksknam2;
		this.yakknst2 = yakknst2;
		this.yakknen2 = yakknen2;
		this.yksknam3 = yksknam3;
		this.yakknst3 = yakknst3;
		this.yakknen3 = yakknen3;
		this.yksknam4 = yksknam4;
		this.yakknst4 = yakknst4;
		this.yakknen4 = yakknen4;
		this.yksknam5 = yksknam5;
		this.yakknst5 = yakknst5;
		this.yakknen5 = yakknen5;
		// None of these values is checked against the key or against each other; katdancd is an
		// ordinary value here and takes no part in equality or hashing.
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.katdancd = katdancd;
	}

	/** default constructor */
	public CKagai() {
	}

	/** minimal constructor */
	public CKagai(CKagaiPK comp_id) {
		// All other values stay null, yet the instance already compares equal to any CKagai whose
		// key is equal.
		this.comp_id = comp_id;
	}

	public CKagaiPK getComp_id() {
		return this.comp_id;
	}

	/**
	 * Replacing the key changes equals and hashCode, so an instance held in a HashSet or used as a
	 * HashMap key must be removed before this call and added again afterwards, or later lookups
	 * will miss it.
	 */
	public void setComp_id(CKagaiPK comp_id) {
		this.comp_id = comp_id;
	}

	public String getKtdannam() {
		return this.ktdannam;
	}

	public void setKtdannam(String ktdannam) {
		this.ktdannam = ktdannam;
	}

	public String getKtbunnam() {
		return this.ktbunnam;
	}

	public void setKtbunnam(String ktbunnam) {
		this.ktbunnam = ktbunnam;
	}

	public String getCmpusnam() {
		return this.cmpusnam;
	}

	public void setCmpusnam(String cmpusnam) {
		this.cmpusnam = cmpusnam;
	}

	public Date getNyubuDy() {
		return this.nyubuDy;
	}

	public void setNyubuDy(Date nyubuDy) {
		this.nyubuDy = nyubuDy;
	}

	public Date getTaibuDy() {
		return this.taibuDy;
	}

	public void setTaibuDy(Date taibuDy) {
		this.taibuDy = taibuDy;
	}

	public String getYksknam1() {
		return yksknam1;
	}

	public void setYksknam1(String yksknam1) {
		this.yksknam1 = yksknam1;
	}

	public Date getYakknst1() {
		return this.yakknst1;
	}

	public void setYakknst1(Date yakknst1) {
		this.yakknst1 = yakknst1;
	}

	public Date getYakknen1() {
		return this.yakknen1;
	}

	public void setYakknen1(Date yakknen1) {
		this.yakknen1 = yakknen1;
	}

	public String getYksknam2() {
		return yksknam2;
	}

	public void setYksknam2(String yksknam2) {
		this.yksknam2 = yksknam2;
	}

	public Date getYakknst2() {
		return this.yakknst2;
	}

	public void setYakknst2(Date yakknst2) {
		this.yakknst2 = yakknst2;
	}

	public Date getYakknen2() {
		return this.yakknen2;
	}

	public void setYakknen2(Date yakknen2) {
		this.yakknen2 = yakknen2;
	}

	public String getYksknam3() {
		return yksknam3;
	}

	public void setYksknam3(String yksknam3) {
		this.yksknam3 = yksknam3;
	}

	public Date getYakknst3() {
		return this.yakknst3;
	}

	public void setYakknst3(Date yakknst3) {
		this.yakknst3 = yakknst3;
	}

	public Date getYakknen3() {
		return this.yakknen3;
	}

	public void setYakknen3(Date yakknen3) {
		this.yakknen3 = yakknen3;
	}

	public String getYksknam4() {
		return yksknam4;
	}

	public void setYksknam4(String yksknam4) {
		this.yksknam4 = yksknam4;
	}

	public Date getYakknst4() {
		return this.yakknst4;
	}

	public void setYakknst4(Date yakknst4) {
		this.yakknst4 = yakknst4;
	}

	public Date getYakknen4() {
		return this.yakknen4;
	}

	public void setYakknen4(Date yakknen4) {
		this.yakknen4 = yakknen4;
	}

	public String getYksknam5() {
		return yksknam5;
	}

	public void setYksknam5(String yksknam5) {
		this.yksknam5 = yksknam5;
	}

	public Date getYakknst5() {
		return this.yakknst5;
	}

	public void setYakknst5(Date yakknst5) {
		this.yakknst5 = yakknst5;
	}

	public Date getYakknen5() {
		return this.yakknen5;
	}

	public void setYakknen5(Date yakknen5) {
		this.yakknen5 = yakknen5;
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

	public String getKatdancd() {
		return this.katdancd;
	}

	public void setKatdancd(String katdancd) {
		this.katdancd = katdancd;
	}

	public String toString() {
		// Only the key is printed, through CKagaiPK's own toString, so two instances with equal
		// keys but different values give the same output apart from the identity hash.
		return new ToStringBuilder(this).append("comp_id", getComp_id()).toString();
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		// Null fails the instanceof test and returns false; a subclass instance passes it and is
		// then compared by key like any other.
		if (!(other instanceof CKagai)) {
			return false;
		}
		CKagai castOther = (CKagai) other;
		// EqualsBuilder counts two null keys as equal, so two instances from the default
		// constructor are equal; a null key against a non-null key is unequal.
		return new EqualsBuilder().append(this.getComp_id(), castOther.getComp_id()).isEquals();
	}

	public int hashCode() {
		// HashCodeBuilder starts at 17 and multiplies by 37 before adding the key's hash, so the
		// result is 629 plus the key's hashCode, or exactly 629 for a null key; equal keys
		// therefore always hash alike, as equals requires.
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}

	// custom properties
	private Map<String, Object> customProps = new HashMap<String, Object>();

	/**
	 * This never returns null, because a null field is first replaced with a new empty map; the
	 * map returned is the live one, so callers add and remove entries on it directly.
	 */
	public Map<String, Object> getCustomProps() {
		if (customProps == null) {
			customProps = new HashMap<String, Object>();
		}
		return customProps;
	}

	/**
	 * A null argument installs a fresh empty map in place of null; otherwise the caller's own map
	 * is kept, not copied, so later changes made through either reference are visible to both.
	 */
	public void setCustomProps(java.util.Map<String, Object> customProps) {
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}

}
