/*
 * Holds one record keyed by a WJkcmtPK pair, with an int cmttanto, a text value gakcomnt, a date,
 * audit fields and a reference to a WRskgk object. Equality, hashing and the string form read only
 * comp_id, so neither the other fields nor the linked WRskgk affect equals or set membership.
 * Extra values go in customProps, whose getter and setter keep it non-null for callers.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class WJkcmt implements Serializable {

	/** identifier field */
	private WJkcmtPK comp_id;

	/**
	 * A primitive int, so it reads 0 after the default constructor and can never be null, unlike
	 * updateno.
	 */
	private int cmttanto;

	private String gakcomnt;

	private Date commntdy;

	private Integer updateno;

	private Date createdy;

	private Date updatedy;

	private String updatskn;

	private String updatuid;

	/**
	 * Only stored and returned; equals, hashCode and toString never look at it, so comparing or
	 * printing two records never walks into the linked object.
	 */
	private WRskgk WRskgk;

	/** full constructor */
	public WJkcmt(WJkcmtPK comp_id, int cmttanto, String gakcomnt,
			Date commntdy, Integer updateno, Date createdy, Date updatedy,
			String updatskn, String updatuid, WRskgk WRskgk) {
		// Arguments are stored as given, with no null checks; the Date arguments and the WRskgk
		// reference stay shared with the caller.
		this.comp_id = comp_id;
		this.cmttanto = cmttanto;
		this.gakcomnt = gakcomnt;
		this.commntdy = commntdy;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.WRskgk = WRskgk;
	}

	/** default constructor */
	public WJkcmt() {
	}

	/** minimal constructor */
	public WJkcmt(WJkcmtPK comp_id, int cmttanto, String gakcomnt) {
		// Fills the key and the two required values; the dates, updateno, audit strings and the
		// WRskgk link stay null.
		this.comp_id = comp_id;
		this.cmttanto = cmttanto;
		this.gakcomnt = gakcomnt;
	}

	public WJkcmtPK getComp_id() {
		return this.comp_id;
	}

	public void setComp_id(WJkcmtPK comp_id) {
		this.comp_id = comp_id;
	}

	public int getCmttanto() {
		return this.cmttanto;
	}

	public void setCmttanto(int cmttanto) {
		this.cmttanto = cmttanto;
	}

	public String getGakcomnt() {
		return this.gakcomnt;
	}

	public void setGakcomnt(String gakcomnt) {
		this.gakcomnt = gakcomnt;
	}

	public Date getCommntdy() {
		return this.commntdy;
	}

	public void setCommntdy(Date commntdy) {
		this.commntdy = commntdy;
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

	public WRskgk getWRskgk() {
		return this.WRskgk;
	}

	public void setWRskgk(WRskgk WRskgk) {
		this.WRskgk = WRskgk;
	}

	public String toString() {
		// Prints only comp_id, so the comment text and the linked WRskgk never appear in the
		// output.
		return new ToStringBuilder(this).append("comp_id", getComp_id())
				.toString();
	}

	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof WJkcmt))
			return false;
		WJkcmt castOther = (WJkcmt) other;
		// Two records are equal when their WJkcmtPK keys are equal; a pair of null keys also
		// counts as equal under EqualsBuilder.
		return new EqualsBuilder().append(this.getComp_id(),
				castOther.getComp_id()).isEquals();
	}

	public int hashCode() {
		// A null comp_id hashes to 17*37 = 629; otherwise the key's hashCode is added to 629, so
		// changing comp_id while the record sits in a hash-based collection strands it.
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}

	// カスタムプロパティ
	private Map<String, Object> customProps = new HashMap<String, Object>();

	/**
	 * @return プロパティ値(Map)
	 */
	public Map<String, Object> getCustomProps() {
		// The lazy creation means this getter never hands back null.
		if (customProps == null) {
			customProps = new HashMap<String, Object>();
		}
		return customProps;
	}

	/**
	 * @param customProps プロパティ値
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		// Null becomes a new empty map; any other map is stored by reference and stays shared with
		// the caller.
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}

}
