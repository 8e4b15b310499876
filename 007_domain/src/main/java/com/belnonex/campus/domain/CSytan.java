/*
 * Holds one display-order row as a mutable bean: a Long id, a name, update-tracking fields (a
 * number, creation and update dates, two audit strings) and a free-form map of extra properties.
 * The class does not override equals or hashCode. Two instances are therefore equal only when they
 * are the same object, even if their sytanId values match. toString prints only sytanId.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 	表示順一覧
 */
public class CSytan implements Serializable {

	/** 表示順 */
	private Long sytanId;

	/** 表示順名 */
	private String hyojinam;

	/** UPDATENO */
	private Integer updateno;

	/** CREATEDY */
	private Date createdy;

	/** UPDATEDY */
	private Date updatedy;

	/** UPDATSKN */
	private String updatskn;

	/** UPDATUID */
	private String updatuid;

	/*
	 * constructor
	 */
	public CSytan(
		Long sytanId,
		String hyojinam,
		Integer updateno,
		Date createdy,
		Date updatedy,
		String updatskn,
		String updatuid
	) {
		// Stores each argument as given, with no checks, so any of them may be null.
		this.sytanId = sytanId;
		this.hyojinam = hyojinam;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
	}

	public CSytan() {
	}

	/**
	 * Sets only the id and the name. The update number, dates and audit strings stay null until
	 * their setters are called.
	 */
	public CSytan(
		Long sytanId,
		String hyojinam
	) {
		this.sytanId = sytanId;
		this.hyojinam = hyojinam;
	}

	/* ---------------------------------------------------------------------- *
	 * getter/setter
	 * ---------------------------------------------------------------------- */
	public Long getSytanId() {
		return this.sytanId;
	}

	public void setSytanId(Long sytanId) {
		this.sytanId = sytanId;
	}

	public String getHyojinam() {
		return this.hyojinam;
	}

	public void setHyojinam(String hyojinam) {
		this.hyojinam = hyojinam;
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

	/* ---------------------------------------------------------------------- *
	 * Overrided Object#toString().
	 * ---------------------------------------------------------------------- */
	public String toString() {
		// ToStringBuilder's default style gives output like CSytan@hash[sytanId=5], so the name
		// and audit fields never appear in logs.
		return new ToStringBuilder(this)
			.append("sytanId", getSytanId())
			.toString();
	}

	/** カスタムモデルの為、カスタムジェネレータ情報を拡張 */
	private Map<String, Object> customProps = new java.util.HashMap<String, Object>();

	/**
	 * Recreates an empty map when the field is null, so callers always get a non-null map they can
	 * put into directly. Writes through the returned map change this object.
	 */
	public Map<String, Object>  getCustomProps() {
		if (customProps == null) {
			customProps = new java.util.HashMap<String, Object>();
		}
		return customProps;
	}

	/**
	 * A null argument becomes a fresh empty map. Otherwise the caller's map itself is kept, so
	 * later changes the caller makes to it show up here.
	 */
	public void setCustomProps( Map<String, Object> customProps ) {
		if (customProps == null) {
			this.customProps = new java.util.HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}

}
