/*
 * Pairs one extra String, strksgkn, with the eleven String fields of HKigrpKey and with the
 * updateno, createdy, updatedy, updatskn, updatuid and rowid fields that HKeiro also carries.
 * Every accessor is a plain get or set with no checks, and equality is Object identity.
 */
package com.belnonex.campus.domain.entity;

import java.util.Date;

public class HKigrp extends HKigrpKey {

	private static final long serialVersionUID = -7584716964095271700L;

	private String strksgkn;

	private Integer updateno;

	/**
	 * getCreatedy returns the stored Date rather than a copy, so changing that Date in place
	 * changes this instance.
	 */
	private Date createdy;

	private Date updatedy;

	private String updatskn;

	private String updatuid;

	private String rowid;

	public String getStrksgkn() {
		return strksgkn;
	}

	public void setStrksgkn(String strksgkn) {
		this.strksgkn = strksgkn;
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

	public String getRowid() {
		return rowid;
	}

	public void setRowid(String rowid) {
		this.rowid = rowid;
	}

}
