/*
 * Carries the same dated values as KSykks, a start and end date plus five Integers, keyed by the
 * single string sisetucd. It has no update number, timestamps or KSiset reference. It overrides
 * neither equals nor hashCode, so two instances are equal only when they are the same object.
 * toString shows only sisetucd, and a customProps map holds extra values that have no fixed field.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

public class KSykknviw implements Serializable {

	private String sisetucd;
	private Date staDate;
	private Date endDate;
	private Integer yykstksu;
	private Integer yykstsmn;
	private Integer yykstsdy;
	private Integer yyksykmn;
	private Integer yyksykdy;
	/**
	 * Stores each argument as given; none are checked or copied.
	 */
	public KSykknviw(String sisetucd, Date staDate, Date endDate, Integer yykstksu, Integer yykstsmn, Integer yykstsdy, Integer yyksykmn, Integer yyksykdy) {
		this.sisetucd=sisetucd;
		this.staDate = staDate;
		this.endDate = endDate;
		this.yykstksu = yykstksu;
		this.yykstsmn = yykstsmn;
		this.yykstsdy = yykstsdy;
		this.yyksykmn = yyksykmn;
		this.yyksykdy = yyksykdy;
	}

	public KSykknviw() {
	}

	/**
	 * Sets only sisetucd and leaves the dates and counts null.
	 */
	public KSykknviw(String sisetucd) {
		this.sisetucd=sisetucd;
	}

	public String getSisetucd() {
		return this.sisetucd;
	}

	public void setSisetucd(String sisetucd) {
		this.sisetucd=sisetucd;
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






	/**
	 * Prints only sisetucd, so log output leaves out the dates and counts.
	 */
	public String toString() {
	    return new ToStringBuilder(this)
	    .append("sisetucd", getSisetucd())
	    .toString();
	}


	private Map<String, Object> customProps = new HashMap<String, Object>();

	public Map<String, Object> getCustomProps() {
		// A null map is replaced with an empty one, so callers never get null.
		if (customProps == null) {
			customProps = new HashMap<String, Object>();
			}
			return customProps;
	}

	public void setCustomProps(Map<String, Object> customProps) {
		// Null becomes a new empty map; otherwise the given map is shared, not copied.
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		}
		else {
			this.customProps = customProps;
		}
	}


}
