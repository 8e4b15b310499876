/*
 * Mutable bean that inherits the key values kaikenen, kaisyocd and motkmkcd from HKkabnKey. It
 * adds three String fields plus updateno, createdy, updatedy, updatskn, updatuid and rowid. Fields
 * are set and read one at a time, with no checks or derived values. Equality is Object identity,
 * since neither this class nor its key overrides equals.
 */
package com.belnonex.campus.domain.entity;

import java.util.Date;

public class HKkabn extends HKkabnKey {

	// Fields

	private static final long serialVersionUID = -4938632924236223383L;
	private String kykabncd;
	private String sakkyocd;
	private String sakkancd;
	/**
	 * Short, so it holds -32768 to 32767. An int argument needs an explicit cast, as in
	 * setUpdateno((short) 5), because Java will not narrow and box an int argument in one step.
	 */
	private Short updateno;
	private Date createdy;
	private Date updatedy;
	private String updatskn;
	private String updatuid;
	private String rowid;

	// Property accessors

	public String getKykabncd() {
		return this.kykabncd;
	}

	public void setKykabncd(String kykabncd) {
		this.kykabncd = kykabncd;
	}

	public String getSakkyocd() {
		return this.sakkyocd;
	}

	public void setSakkyocd(String sakkyocd) {
		this.sakkyocd = sakkyocd;
	}

	public String getSakkancd() {
		return this.sakkancd;
	}

	public void setSakkancd(String sakkancd) {
		this.sakkancd = sakkancd;
	}

	public Short getUpdateno() {
		return this.updateno;
	}

	public void setUpdateno(Short updateno) {
		this.updateno = updateno;
	}

	public Date getCreatedy() {
		return this.createdy;
	}

	/**
	 * Stores the caller's Date object itself, so later changes to that Date show up through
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
