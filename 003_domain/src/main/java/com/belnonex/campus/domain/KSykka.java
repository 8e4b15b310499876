/*
 * Holds a start and end date, five Integer counters and audit fields; its one-argument constructor
 * and toString use only sstbunkn. Unlike the other classes here it overrides neither equals nor
 * hashCode, so two instances are equal only when they are the same object. A customProps map
 * carries extra per-instance values.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

public class KSykka implements Serializable {
	private String sstbunkn;
	/**
	 * The Date getters return the stored objects, so changes a caller makes to them change this
	 * record.
	 */
	private Date staDate;
	private Date endDate;
	/**
	 * These counts are boxed Integers that may be null, for example after the one-argument
	 * constructor; unboxing a null into an int throws NullPointerException.
	 */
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

	public KSykka(String sstbunkn, Date staDate, Date endDate, Integer yykstksu,
			Integer yykstsmn, Integer yykstsdy, Integer yyksykmn,
			Integer yyksykdy, Integer updateno, Date createdy, Date updatedy,
			String updatskn, String updatuid) {
		this.sstbunkn = sstbunkn;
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

	public KSykka() {
	}

	/**
	 * Sets only sstbunkn; every other field, including updateno, stays null, while customProps
	 * starts empty.
	 */
	public KSykka(String sstbunkn) {
		this.sstbunkn = sstbunkn;
	}

	public String getSstbunkn() {
		return this.sstbunkn;
	}

	public void setSstbunkn(String sstbunkn) {
		this.sstbunkn = sstbunkn;
	}

	public Date getStaDate() {
		return this.staDate;
	}

	public void setStaDate(Date staDate) {
		this.staDate = staDate;
	}

	public Date getEndDate() {
		return this.endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public Integer getYykstksu() {
		return this.yykstksu;
	}

	public void setYykstksu(Integer yykstksu) {
		this.yykstksu = yykstksu;
	}

	public Integer getYykstsmn() {
		return this.yykstsmn;
	}

	public void setYykstsmn(Integer yykstsmn) {
		this.yykstsmn = yykstsmn;
	}

	public Integer getYykstsdy() {
		return this.yykstsdy;
	}

	public void setYykstsdy(Integer yykstsdy) {
		this.yykstsdy = yykstsdy;
	}

	public Integer getYyksykmn() {
		return this.yyksykmn;
	}

	public void setYyksykmn(Integer yyksykmn) {
		this.yyksykmn = yyksykmn;
	}

	public Integer getYyksykdy() {
		return this.yyksykdy;
	}

	public void setYyksykdy(Integer yyksykdy) {
		this.yyksykdy = yyksykdy;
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

	@Override
	public String toString() {
		// Only sstbunkn is printed, so the dates and counters never appear in toString output.
		return new ToStringBuilder(this).append("sstbunkn", getSstbunkn())
				.toString();
	}
	
	/**
	 * Initialized inline, which runs before each constructor body, so all three constructors
	 * produce a non-null map.
	 */
	private Map<String, Object> customProps = new HashMap<String, Object>();

	public Map<String, Object> getCustomProps() {
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		}
		return customProps;
	}

	public void setCustomProps(Map<String, Object> customProps) {
		// A null argument becomes a new empty map, so getCustomProps never returns null; a
		// non-null map is stored by reference.
		if ( customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}


}
