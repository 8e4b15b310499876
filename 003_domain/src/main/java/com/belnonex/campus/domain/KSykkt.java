/*
 * Holds one row of values keyed by the three-string KSykktPK: a start and end date, five Integer
 * values, an update number, two timestamps and two update strings. Its fields match KSykkc; only
 * the key differs, adding tateyacd. equals, hashCode and toString read only comp_id, so editing
 * other fields leaves the hash unchanged. Changing comp_id after the object is stored in a HashSet
 * or used as a HashMap key would leave it in the wrong bucket. customProps holds extra values
 * outside the fixed fields.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class KSykkt implements Serializable {

	/**
	 * The whole of this object's identity. A null value is allowed, and then any two instances
	 * whose comp_id are both null compare equal.
	 */
	private KSykktPK comp_id;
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
	 * Stores each argument as given, so the Date objects stay shared with the caller.
	 */
	public KSykkt(KSykktPK comp_id, Date staDate, Date endDate, Integer yykstksu, Integer yykstsmn, Integer yykstsdy, Integer yyksykmn, Integer yyksykdy, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid) {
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

	public KSykkt() {
	}

	/**
	 * Enough for lookups by key, since equality needs only comp_id.
	 */
	public KSykkt(KSykktPK comp_id) {
		this.comp_id=comp_id;
	}

	public KSykktPK getComp_id() {
		return this.comp_id;
	}

	public void setComp_id(KSykktPK comp_id) {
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
	 * instanceof returns false for null and lets a subclass instance match. Otherwise the result
	 * is KSykktPK.equals on the two keys.
	 */
	public boolean equals(Object other) {
		if ( this == other ) return true;
		if ( !(other instanceof KSykkt) ) return false;
		KSykkt castOther = (KSykkt) other;
		return new EqualsBuilder()
		.append(this.getComp_id(), castOther.getComp_id())
		.isEquals();
	}

	/**
	 * Follows equals by hashing only comp_id, so equal objects always hash alike.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
		.append(getComp_id())
		.toHashCode();
	}

	private Map<String, Object> customProps = new HashMap<String, Object>();

	public Map<String, Object> getCustomProps() {
		// Rebuilds a null map, so the getter never returns null.
		if (customProps == null) {
			customProps = new HashMap<String, Object>();
			}
			return customProps;
	}

	public void setCustomProps(Map<String, Object> customProps) {
		// Null becomes a new empty map. Otherwise the caller's map itself is kept, so later edits
		// the caller makes to it show here.
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		}
		else {
			this.customProps = customProps;
		}
	}


}
