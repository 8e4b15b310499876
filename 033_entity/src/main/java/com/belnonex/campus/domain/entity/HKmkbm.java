/*
 * Mutable bean whose only fields of its own are updateno, createdy, updatedy, updatskn, updatuid
 * and rowid. Its eleven String key values come from HKmkbmKey.
 */
package com.belnonex.campus.domain.entity;

import java.util.Date;

public class HKmkbm extends HKmkbmKey {

	// Fields

	private static final long serialVersionUID = -2847931483414472200L;
	/**
	 * Integer, unlike the Short updateno in HKkabn, HKkgms and HKkngk, so no cast is needed when
	 * passing an int.
	 */
	private Integer updateno;
	private Date createdy;
	private Date updatedy;
	private String updatskn;
	private String updatuid;
	private String rowid;

	// Property accessors

	public Integer getUpdateno() {
		return this.updateno;
	}

	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}

	public Date getCreatedy() {
		return this.createdy;
	}

	/**
	 * Keeps the caller's Date object itself, so later changes to that Date show through
	 * getCreatedy.
	 */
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

	public String getRowid() {
		return this.rowid;
	}

	public void setRowid(String rowid) {
		this.rowid = rowid;
	}

}
