/*
 * Holds one record keyed by a composite SIntgkPK, with several String, Date and Integer fields and
 * direct references to an SIntrn and a Gakse object. Identity rests only on comp_id. equals and
 * hashCode read it and nothing else, and key comparison is passed on to SIntgkPK.equals, so the
 * other fields and the linked objects never affect equality. A map of extra properties travels
 * with each instance.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SIntgk implements Serializable {

	/** identifier field */
	private SIntgkPK comp_id;

	private String yoteiflg;

	private String jisekflg;

	private String deletflg;

	private String intjyocd;

	private Date msikmdy;

	private Integer updateno;

	private Date createdy;

	private Date updatedy;

	private String updatskn;

	private String updatuid;

	/**
	 * The field shares its name with its type. In an expression inside this class the plain name
	 * SIntrn refers to this field, and the constructor and setter parameter of the same name
	 * shadows it.
	 */
	private SIntrn SIntrn;

	/**
	 * Kept apart from the gakseId inside comp_id. Setting one never updates the other, so code
	 * that changes the linked Gakse must set the key separately if the two are to agree.
	 */
	private Gakse gakse;

	/** full constructor */
	public SIntgk(SIntgkPK comp_id, String yoteiflg, String jisekflg, String deletflg, String intjyocd, Date msikmdy,
			Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, SIntrn SIntrn,
			Gakse gakse) {
		this.comp_id = comp_id;
		this.yoteiflg = yoteiflg;
		this.jisekflg = jisekflg;
		this.deletflg = deletflg;
		this.intjyocd = intjyocd;
		this.msikmdy = msikmdy;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.SIntrn = SIntrn;
		this.gakse = gakse;
	}

	/** default constructor */
	public SIntgk() {
	}

	/** minimal constructor */
	public SIntgk(SIntgkPK comp_id, String intjyocd) {
		// Sets only the key and intjyocd, and every other field stays null until it is set.
		// customProps is already an empty map from its initializer.
		this.comp_id = comp_id;
		this.intjyocd = intjyocd;
	}

	public SIntgkPK getComp_id() {
		return this.comp_id;
	}

	public void setComp_id(SIntgkPK comp_id) {
		this.comp_id = comp_id;
	}

	public String getYoteiflg() {
		return this.yoteiflg;
	}

	public void setYoteiflg(String yoteiflg) {
		this.yoteiflg = yoteiflg;
	}

	public String getJisekflg() {
		return this.jisekflg;
	}

	public void setJisekflg(String jisekflg) {
		this.jisekflg = jisekflg;
	}

	public String getDeletflg() {
		return this.deletflg;
	}

	public void setDeletflg(String deletflg) {
		this.deletflg = deletflg;
	}

	public String getIntjyocd() {
		return this.intjyocd;
	}

	public void setIntjyocd(String intjyocd) {
		this.intjyocd = intjyocd;
	}

	public Date getMsikmdy() {
		return this.msikmdy;
	}

	public void setMsikmdy(Date msikmdy) {
		this.msikmdy = msikmdy;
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

	public Gakse getGakse() {
		return this.gakse;
	}

	public void setGakse(Gakse gakse) {
		this.gakse = gakse;
	}

	public String toString() {
		return new ToStringBuilder(this).append("comp_id", getComp_id()).toString();
	}

	/**
	 * Two records with the same key are equal even if one points to a different Gakse or holds
	 * different values in other fields. A null comp_id on both sides also counts as equal.
	 */
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof SIntgk)) {
			return false;
		}
		SIntgk castOther = (SIntgk) other;
		return new EqualsBuilder().append(this.getComp_id(), castOther.getComp_id()).isEquals();
	}

	/**
	 * Hashes only comp_id to match equals. Changing comp_id or its fields while the instance is in
	 * a hash set or map leaves it filed under its old hash.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}

	/**
	 * The initializer runs before any constructor body, so all three constructors start with an
	 * empty map.
	 */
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
