/*
 * Holds one row of values keyed by the two-string KSykkcPK: a start and end date, five Integer
 * values, an update number, two timestamps and two update strings. Identity rests on comp_id
 * alone, because equals, hashCode and toString read only that key. Editing any other field leaves
 * the hash unchanged. Changing comp_id after the object is stored in a HashSet or used as a
 * HashMap key would leave it in the wrong bucket. A customProps map carries extra values that have
 * no fixed field.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class KSykkc implements Serializable {

	private KSykkcPK comp_id;
	private Date staDate;
	private Date endDate;
	private Integer yykstksu;
	private Integer yykstsmn;
	private Integer yykstsdy;
	private Integer yyksykmn;
	private Integer yyksykdy;
	private Integer updateno;
	private Date createdy;
	private Date updatedy;
	private String updatskn;
	private String updatuid;
	/**
	 * Stores each argument as given, with no null checks or copies, so the Date objects stay
	 * shared with the caller.
	 */
	public KSykkc(KSykkcPK comp_id, Date staDate, Date endDate, Integer yykstksu, Integer yykstsmn, Integer yykstsdy, Integer yyksykmn, Integer yyksykdy, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid) {
		this.comp_id=comp_id;
		this.staDate = staDate;
		this.endDate = endDate;
		this.yykstksu = yykstksu;
		this.yykstsmn = yykstsmn;
		this.yykstsdy = yykstsdy;
		this.yyksykmn = yyksykmn;
		this.yyksykdy = yyksykdy;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
	}

	/**
	 * Leaves every field null except customProps, which starts as an empty map; the setters fill
	 * in the rest.
	 */
	public KSykkc() {
	}

	/**
	 * Sets only the key, which is enough for lookups because equals and hashCode need nothing
	 * else.
	 */
	public KSykkc(KSykkcPK comp_id) {
		this.comp_id=comp_id;
	}

	public KSykkcPK getComp_id() {
		return this.comp_id;
	}

	public void setComp_id(KSykkcPK comp_id) {
		this.comp_id=comp_id;
	}

	public Date getStaDate() {
		return this.staDate;
	}

	public void setStaDate(Date staDate) {
		this.staDate=staDate;
	}

	public Date getEndDate() {
		return this.endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate=endDate;
	}

	public Integer getYykstksu() {
		return this.yykstksu;
	}

	public void setYykstksu(Integer yykstksu) {
		this.yykstksu=yykstksu;
	}

	public Integer getYykstsmn() {
		return this.yykstsmn;
	}

	public void setYykstsmn(Integer yykstsmn) {
		this.yykstsmn=yykstsmn;
	}

	public Integer getYykstsdy() {
		return this.yykstsdy;
	}

	public void setYykstsdy(Integer yykstsdy) {
		this.yykstsdy=yykstsdy;
	}

	public Integer getYyksykmn() {
		return this.yyksykmn;
	}

	public void setYyksykmn(Integer yyksykmn) {
		this.yyksykmn=yyksykmn;
	}

	public Integer getYyksykdy() {
		return this.yyksykdy;
	}

	public void setYyksykdy(Integer yyksykdy) {
		this.yyksykdy=yyksykdy;
	}

	public Integer getUpdateno() {
		return this.updateno;
	}

	public void setUpdateno(Integer updateno) {
		this.updateno=updateno;
	}

	public Date getCreatedy() {
		return this.createdy;
	}

	public void setCreatedy(Date createdy) {
		this.createdy=createdy;
	}

	public Date getUpdatedy() {
		return this.updatedy;
	}

	public void setUpdatedy(Date updatedy) {
		this.updatedy=updatedy;
	}

	public String getUpdatskn() {
		return this.updatskn;
	}

	public void setUpdatskn(String updatskn) {
		this.updatskn=updatskn;
	}

	public String getUpdatuid() {
		return this.updatuid;
	}

	public void setUpdatuid(String updatuid) {
		this.updatuid=updatuid;
	}






	public String toString() {
	    return new ToStringBuilder(this)
	    .append("comp_id", getComp_id())
	    .toString();
	}

	/**
	 * The instanceof check returns false for null and lets a subclass instance match.
	 * EqualsBuilder treats two null keys as equal, so two objects with null comp_id compare equal.
	 * Otherwise the result is KSykkcPK.equals on the two keys.
	 */
	public boolean equals(Object other) {
		if ( this == other ) return true;
		if ( !(other instanceof KSykkc) ) return false;
		KSykkc castOther = (KSykkc) other;
		return new EqualsBuilder()
		.append(this.getComp_id(), castOther.getComp_id())
		.isEquals();
	}

	/**
	 * Must stay in step with equals: both use only comp_id, so equal objects always give equal
	 * hashes.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
		.append(getComp_id())
		.toHashCode();
	}

	/**
	 * Not part of equals, hashCode or toString, so extra values never affect identity.
	 */
	private Map<String, Object> customProps = new HashMap<String, Object>();

	public Map<String, Object> getCustomProps() {
		// A null map is replaced on demand, so callers can put values into the result without a
		// null check.
		if (customProps == null) {
			customProps = new HashMap<String, Object>();
			}
			return customProps;
	}

	public void setCustomProps(Map<String, Object> customProps) {
		// A null argument becomes a new empty map, which keeps getCustomProps from returning null.
		// Any other map is kept as the same reference, so later changes the caller makes to it
		// show here.
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		}
		else {
			this.customProps = customProps;
		}
	}


}
