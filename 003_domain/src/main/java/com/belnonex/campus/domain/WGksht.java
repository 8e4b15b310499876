/*
 * Holds one record keyed by a WGkshtPK pair, with a name, two date bounds, a text value, another
 * date and audit fields, plus a free-form map of extra properties. Equality, hashing and the
 * string form read only comp_id, so every other field can change without affecting equals or
 * membership in a hash-based collection. The customProps accessors between them keep that map from
 * reaching callers as null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class WGksht implements Serializable {

	/** identifier field */
	private WGkshtPK comp_id;

	private String actnam;

	private Date actdayF;

	private Date actdayT;

	private String actnaiyo;

	private Date actupDy;

	private Integer updateno;

	private Date createdy;

	private Date updatedy;

	private String updatskn;

	private String updatuid;

	/** full constructor */
	public WGksht(WGkshtPK comp_id, String actnam, Date actdayF, Date actdayT,
			String actnaiyo, Date actupDy, Integer updateno, Date createdy,
			Date updatedy, String updatskn, String updatuid) {
		// Every argument is stored as given, with no null checks; Date arguments are kept by
		// reference, so a caller that later mutates one of those Date objects changes this record
		// too.
		this.comp_id = comp_id;
		this.actnam = actnam;
		this.actdayF = actdayF;
		this.actdayT = actdayT;
		this.actnaiyo = actnaiyo;
		this.actupDy = actupDy;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
	}

	/** default constructor */
	public WGksht() {
	}

	/** minimal constructor */
	public WGksht(WGkshtPK comp_id, String actnam) {
		// Only the key and actnam are filled; updateno and every Date and String field stay null,
		// not zero or empty.
		this.comp_id = comp_id;
		this.actnam = actnam;
	}

	public WGkshtPK getComp_id() {
		return this.comp_id;
	}

	public void setComp_id(WGkshtPK comp_id) {
		this.comp_id = comp_id;
	}

	public String getActnam() {
		return this.actnam;
	}

	public void setActnam(String actnam) {
		this.actnam = actnam;
	}

	public Date getActdayF() {
		return this.actdayF;
	}

	public void setActdayF(Date actdayF) {
		this.actdayF = actdayF;
	}

	public Date getActdayT() {
		return this.actdayT;
	}

	public void setActdayT(Date actdayT) {
		this.actdayT = actdayT;
	}

	public String getActnaiyo() {
		return this.actnaiyo;
	}

	public void setActnaiyo(String actnaiyo) {
		this.actnaiyo = actnaiyo;
	}

	public Date getActupDy() {
		return this.actupDy;
	}

	public void setActupDy(Date actupDy) {
		this.actupDy = actupDy;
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

	public String toString() {
		// Prints only comp_id, delegating to WGkshtPK.toString, so the output shows the key parts
		// and none of the other fields.
		return new ToStringBuilder(this).append("comp_id", getComp_id())
				.toString();
	}

	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof WGksht))
			return false;
		WGksht castOther = (WGksht) other;
		// Two records are equal when their comp_id values are equal by WGkshtPK.equals; two
		// records whose comp_id are both null also compare equal, because EqualsBuilder treats a
		// pair of nulls as a match.
		return new EqualsBuilder().append(this.getComp_id(),
				castOther.getComp_id()).isEquals();
	}

	public int hashCode() {
		// HashCodeBuilder starts at 17 with multiplier 37, so a null comp_id hashes to 17*37 = 629
		// and any other key to 629 plus the key's hashCode; changing comp_id after the record is
		// placed in a HashSet or HashMap leaves it in the wrong bucket.
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}

	// カスタムプロパティ
	private Map<String, Object> customProps = new HashMap<String, Object>();

	/**
	 * @return プロパティ値(Map)
	 */
	public Map<String, Object> getCustomProps() {
		// The lazy creation means callers never receive null from this getter.
		if (customProps == null) {
			customProps = new HashMap<String, Object>();
		}
		return customProps;
	}

	/**
	 * @param customProps プロパティ値
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		// A null argument is replaced by a new empty map; a non-null map is stored as is, so later
		// changes the caller makes to it show up here.
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}

}
