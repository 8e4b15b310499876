/*
 * Holds one record of thirteen values (a kgroupcd code, five kgynam strings, two remark strings,
 * an Integer, two Dates and two further strings) plus a free-form map of extra properties. Values
 * go in through the full or two-argument constructor or the setters and come out through the
 * matching getters; nothing is validated or derived. The class does not override equals or
 * hashCode, so two instances compare by identity, even when every field matches.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

public class SKgygp implements Serializable {

	private String kgroupcd;
	private String kgynamC;
	private String kgynamR;
	private String kgynamT;
	private String kgynamK;
	private String kgynamE;
	private String remark;
	private String kyremark;
	private Integer updateno;
	private Date createdy;
	private Date updatedy;
	private String updatskn;
	private String updatuid;

	/**
	 * Copies each argument straight into the field of the same name; nulls are accepted and stored
	 * as they are.
	 */
	public SKgygp(String kgroupcd, String kgynamC, String kgynamR, String kgynamT, String kgynamK,
			String kgynamE, String remark, String kyremark, Integer updateno, Date createdy,
			Date updatedy, String updatskn, String updatuid) {
		this.kgroupcd = kgroupcd;
		this.kgynamC = kgynamC;
		this.kgynamR = kgynamR;
		this.kgynamT = kgynamT;
		this.kgynamK = kgynamK;
		this.kgynamE = kgynamE;
		this.remark = remark;
		this.kyremark = kyremark;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
	}

	/**
	 * Leaves all thirteen fields null; customProps is still an empty map because field
	 * initializers run before any constructor body.
	 */
	public SKgygp() {
	}

	/**
	 * Sets only kgroupcd and kgynamC; the other eleven fields stay null until their setters are
	 * called.
	 */
	public SKgygp(String kgroupcd, String kgynamC) {
		this.kgroupcd = kgroupcd;
		this.kgynamC = kgynamC;
	}

	public String getKgroupcd() {
		return this.kgroupcd;
	}

	public void setKgroupcd(String kgroupcd) {
		this.kgroupcd = kgroupcd;
	}

	public String getKgynamC() {
		return this.kgynamC;
	}

	public void setKgynamC(String kgynamC) {
		this.kgynamC = kgynamC;
	}

	public String getKgynamR() {
		return this.kgynamR;
	}

	public void setKgynamR(String kgynamR) {
		this.kgynamR = kgynamR;
	}

	public String getKgynamT() {
		return this.kgynamT;
	}

	public void setKgynamT(String kgynamT) {
		this.kgynamT = kgynamT;
	}

	public String getKgynamK() {
		return this.kgynamK;
	}

	public void setKgynamK(String kgynamK) {
		this.kgynamK = kgynamK;
	}

	public String getKgynamE() {
		return this.kgynamE;
	}

	public void setKgynamE(String kgynamE) {
		this.kgynamE = kgynamE;
	}

	public String getRemark() {
		return this.remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getKyremark() {
		return this.kyremark;
	}

	public void setKyremark(String kyremark) {
		this.kyremark = kyremark;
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

	/**
	 * Beyond the class name and identity hash, the output shows only kgroupcd, so instances that
	 * differ in other fields look alike here.
	 */
	public String toString() {
		return new ToStringBuilder(this).append("kgroupcd", getKgroupcd())
				.toString();
	}

	/**
	 * Extra key/value data kept beside the fixed fields; it takes part in neither toString nor any
	 * comparison.
	 */
	private Map<String, Object> customProps = new HashMap<String, Object>();

	/**
	 * Replaces a null map with a fresh empty one before returning, so callers can always put into
	 * the result; the map handed out is the stored one, not a copy.
	 */
	public Map<String, Object> getCustomProps() {
		if (customProps == null) {
			customProps = new HashMap<String, Object>();
		}
		return customProps;
	}

	/**
	 * A null argument resets the field to a new empty map; a non-null map is kept by reference, so
	 * later changes made by the caller show up here.
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		if(customProps == null){
			this.customProps = new HashMap<String, Object>();
		}else{
			this.customProps = customProps;
		}
	}
}
