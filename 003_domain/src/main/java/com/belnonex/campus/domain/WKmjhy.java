/*
 * Holds one record keyed by a WKmjhyPK, with the same data fields as WKmjhr plus links to a
 * WJksht, a WJkkmk and a raw Set named WKmjhrs. WKmjhr in turn holds a WKmjhy reference, so the
 * two can point at each other. Equality, hashing and toString read only the key, which keeps that
 * set and the references out of every comparison. Like WKmjhr, it carries a customProps map that
 * its accessors never leave null.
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

public class WKmjhy implements Serializable {
	private WKmjhyPK comp_id;

	private Integer hyoukakn;

	private String hyoukacd;

	private Date hyokaDy;

	private Integer updateno;

	private Date createdy;

	private Date updatedy;

	private String updatskn;

	private String updatuid;

	private WJksht WJksht;
	private WJkkmk 			WJkkmk;
	/**
	 * A raw Set, so element types are not checked at compile time and readers must cast. The full
	 * constructor and the setter keep the caller's set itself, so additions made through either
	 * reference are seen by both.
	 */
	private Set WKmjhrs;

	public WKmjhy(
			WKmjhyPK comp_id, 
			Integer hyoukakn,
			String hyoukacd, 
			Date hyokaDy,
			Integer updateno, 
			Date createdy, 
			Date updatedy,
			String updatskn, 
			String updatuid,
			WJksht WJksht,
			WJkkmk WJkkmk,
			Set WKmjhrs) {
		super();
		this.comp_id = comp_id;
		this.hyoukakn = hyoukakn;
		this.hyoukacd = hyoukacd;
		this.hyokaDy = hyokaDy;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.WJksht = WJksht;
		this.WJkkmk = WJkkmk;
		this.WKmjhrs = WKmjhrs;
	}

	public WKmjhy() {
		super();
	}

	/**
	 * Fills only the key and hyokaDy; the set stays null rather than empty, so callers of
	 * getWKmjhrs must handle null.
	 */
	public WKmjhy(WKmjhyPK comp_id, Date hyokaDy) {
		super();
		this.comp_id = comp_id;
		this.hyokaDy = hyokaDy;
	}

	public WKmjhyPK getComp_id() {
		return comp_id;
	}

	public void setComp_id(WKmjhyPK comp_id) {
		this.comp_id = comp_id;
	}

	public Integer getHyoukakn() {
		return this.hyoukakn;
	}

	public void setHyoukakn(Integer hyoukakn) {
		this.hyoukakn = hyoukakn;
	}

	public String getHyoukacd() {
		return this.hyoukacd;
	}

	public void setHyoukacd(String hyoukacd) {
		this.hyoukacd = hyoukacd;
	}

	public Date getHyokaDy() {
		return this.hyokaDy;
	}

	public void setHyokaDy(Date hyokaDy) {
		this.hyokaDy = hyokaDy;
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

	public WJksht getWJksht() {
		return WJksht;
	}

	public void setWJksht(WJksht WJksht) {
		this.WJksht = WJksht;
	}

	public WJkkmk getWJkkmk() {
		return WJkkmk;
	}

	public void setWJkkmk(WJkkmk WJkkmk) {
		this.WJkkmk = WJkkmk;
	}

	public Set getWKmjhrs() {
		return WKmjhrs;
	}

	public void setWKmjhrs(Set WKmjhrs) {
		this.WKmjhrs = WKmjhrs;
	}


	/**
	 * Prints only the key; the set and the references are left out, so printing never walks into
	 * the linked WKmjhr objects.
	 */
	public String toString() {
		return new ToStringBuilder(this)
			.append("comp_id", getComp_id())
			.toString();
	}

	/**
	 * The keys alone decide equality, so adding or removing WKmjhrs elements never changes whether
	 * two instances are equal or where one is filed in a hash collection.
	 */
	public boolean equals(Object other) {
		if ( (this == other ) ) return true;
		if ( !(other instanceof WKmjhy) ) return false;
		WKmjhy castOther = (WKmjhy) other;
		return new EqualsBuilder()
			.append(this.getComp_id(), castOther.getComp_id())
			.isEquals();
	}

	public int hashCode() {
		return new HashCodeBuilder()
			.append(getComp_id())
			.toHashCode();
	}

	private Map<String,Object> customProps = new HashMap<String, Object>();

	public Map<String, Object> getCustomProps() {
		if (customProps == null) {
			customProps = new HashMap<String, Object>();
		}
		return customProps;
	}

	public void setCustomProps(Map<String, Object> customProps) {
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}



}
