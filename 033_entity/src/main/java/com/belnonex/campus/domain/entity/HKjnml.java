/*
 * Mutable bean for one record keyed by kyosyoid and sinssykn, which it inherits from HKjnmlKey. It
 * adds two String fields plus updateno, createdy, updatedy, updatskn, updatuid and rowid, with no
 * checks in any setter. Neither this class nor its key overrides equals, so instances compare by
 * identity.
 */
package com.belnonex.campus.domain.entity;

import java.util.Date;

public class HKjnml extends HKjnmlKey {

	// Fields

	private static final long serialVersionUID = 5494214158548612364L;
	private String khysyjkn;
	private String synsyjkn;
	/**
	 * Integer here, while HKkabn, HKkgms and HKkngk keep updateno as Short, so only this form
	 * holds values above 32767.
	 */
	private Integer updateno;
	private Date createdy;
	private Date updatedy;
	private String updatskn;
	private String updatuid;
	private String rowid;

	// Property accessors

	public String getKhysyjkn() {
		return this.khysyjkn;
	}

	public void setKhysyjkn(String khysyjkn) {
		this.khysyjkn = khysyjkn;
	}

	public String getSynsyjkn() {
		return this.synsyjkn;
	}

	public void setSynsyjkn(String synsyjkn) {
		this.synsyjkn = synsyjkn;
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

	public String getRowid() {
		return this.rowid;
	}

	public void setRowid(String rowid) {
		this.rowid = rowid;
	}

}
