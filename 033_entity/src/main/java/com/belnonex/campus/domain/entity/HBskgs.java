/*
 * Adds a string initflg and update bookkeeping fields to the four string key values in HBskgsKey.
 * Each method reads or writes one field without checks. Equality and hashing come from the key
 * alone, so instances that differ only in initflg or the dates are equal.
 */
package com.belnonex.campus.domain.entity;

import java.util.Date;

/**
 * <p>
 * 支払不可科目情報を表す
 * </p>
 */
public class HBskgs extends HBskgsKey{

	private static final long serialVersionUID = 2936455450230770504L;

	/** The initflg */
    private String initflg;

    /** The updateno */
    private Integer updateno;

    /** The createdy */
    private Date createdy;

    /** The updatedy */
    private Date updatedy;

    /** The updatskn */
    private String updatskn;

    /** The updatuid */
    private String updatuid;

    /** The rowid */
    private String rowid;

	/**
	 * initflg is a free string here; no allowed values are enforced.
	 */
	public String getInitflg() {
		return initflg;
	}

	public void setInitflg(String initflg) {
		this.initflg = initflg;
	}

	public Integer getUpdateno() {
		return updateno;
	}

	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}

	/**
	 * The Date setters keep the caller's object rather than a copy.
	 */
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
