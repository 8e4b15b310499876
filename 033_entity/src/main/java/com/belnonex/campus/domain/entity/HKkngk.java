/*
 * Mutable bean with no fields of its own beyond updateno, createdy, updatedy, updatskn, updatuid
 * and rowid. Everything else about a record lives in the fourteen key values it inherits from
 * HKkngkKey.
 */
package com.belnonex.campus.domain.entity;

import java.util.Date;

public class HKkngk extends HKkngkKey {

	// Fields

	private static final long serialVersionUID = 2925762924641334713L;
	/**
	 * Short, so a literal must be cast, as in setUpdateno((short) 1), because Java does not narrow
	 * and box an int argument in one step.
	 */
	private Short updateno;
	private Date createdy;
	private Date updatedy;
	private String updatskn;
	private String updatuid;
	private String rowid;

	// Property accessors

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
	 * Keeps the caller's Date object rather than a copy of its value, so mutating that Date later
	 * changes this record.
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
