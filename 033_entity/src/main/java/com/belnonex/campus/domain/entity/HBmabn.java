/*
 * Adds update bookkeeping to the four key fields inherited from HBmabnKey: an Integer update
 * number, creation and update dates, two strings and a rowid. Each method reads or writes one
 * field without checks, so values start null and keep whatever was last set.
 */
package com.belnonex.campus.domain.entity;

import java.util.Date;

/**
 * <p>
 * 共用部門情報を表す
 * </p>
 */
public class HBmabn extends HBmabnKey{

	private static final long serialVersionUID = -614150924100233443L;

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

	public Integer getUpdateno() {
		return updateno;
	}

	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}

	/**
	 * setCreatedy and setUpdatedy keep the caller's Date object rather than a copy, so later
	 * changes to that object show through the getters.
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
