/*
 * Serializable record shown in its string form by torikmcd alone, carrying six further values, a
 * raw Set named ATrkdts and a side map of extra properties. It keeps Object equality, so an
 * instance equals only itself, unlike ATrkdt, which compares by key. The set is held exactly as
 * given and shared with callers. No method here adds to it, removes from it, or sets the ATrkkn
 * reference of the ATrkdt objects.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

public class ATrkkn implements Serializable {
	private String torikmcd;
	private String torikmnm;
	private Integer updateno;
	private Date createdy;
	private Date updatedy;
	private String updatskn;
	private String updatuid;
	/**
	 * Raw Set, so the compiler places no limit on its elements; it stays null until a constructor
	 * or setter supplies one.
	 */
	private Set ATrkdts;

	public ATrkkn(String torikmcd, String torikmnm, Integer updateno, Date createdy, Date updatedy, String updatskn,
			String updatuid, Set ATrkdts) {
		super();
		this.torikmcd = torikmcd;
		this.torikmnm = torikmnm;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.ATrkdts = ATrkdts;
	}

	public ATrkkn() {
	}

	/**
	 * Leaves updateno, both dates, updatskn and updatuid null.
	 */
	public ATrkkn(String torikmcd, String torikmnm, Set ATrkdts) {
		super();
		this.torikmcd = torikmcd;
		this.torikmnm = torikmnm;
		this.ATrkdts = ATrkdts;
	}

	public String getTorikmcd() {
		return torikmcd;
	}

	public void setTorikmcd(String torikmcd) {
		this.torikmcd = torikmcd;
	}

	public String getTorikmnm() {
		return torikmnm;
	}

	public void setTorikmnm(String torikmnm) {
		this.torikmnm = torikmnm;
	}

	public Integer getUpdateno() {
		return updateno;
	}

	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}

	public Date getCreatedy() {
		return createdy;
	}

	public void setCreatedy(Date createdy) {
		this.createdy = createdy;
	}

	public Date getUpdatedy() {
		return updatedy;
	}

	public void setUpdatedy(Date updatedy) {
		this.updatedy = updatedy;
	}

	public String getUpdatskn() {
		return updatskn;
	}

	public void setUpdatskn(String updatskn) {
		this.updatskn = updatskn;
	}

	public String getUpdatuid() {
		return updatuid;
	}

	public void setUpdatuid(String updatuid) {
		this.updatuid = updatuid;
	}

	/**
	 * Returns the stored set itself, or null if none was given, so changes made through it reach
	 * this object.
	 */
	public Set getATrkdts() {
		return ATrkdts;
	}

	public void setATrkdts(Set aTrkdts) {
		ATrkdts = aTrkdts;
	}

	/**
	 * Prints only torikmcd, so instances with different torikmnm or sets can print the same.
	 */
	public String toString() {
		return new ToStringBuilder(this).append("torikmcd", getTorikmcd())
				.toString();
	}

	private Map<String, Object> customProps = new HashMap<String, Object>();

	/**
	 * Live map, created empty if the field is null, so the result is never null.
	 */
	public Map<String, Object> getCustomProps() {
		if (customProps == null) {
			customProps = new HashMap<String, Object>();
		}
		return customProps;
	}

	public void setCustomProps(Map<String, Object> customProps) {
		// null change empty hashMap
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}
}
