/*
 * Mutable bean that adds one BigDecimal field, kihonyen, to the sixteen key values it inherits
 * from HKkgmsKey. It also adds updateno, createdy, updatedy, updatskn, updatuid and rowid. All
 * accessors are plain field reads and writes.
 */
package com.belnonex.campus.domain.entity;

import java.math.BigDecimal;
import java.util.Date;

public class HKkgms extends HKkgmsKey {

	// Fields

	private static final long serialVersionUID = -2410443870224865136L;
	/**
	 * BigDecimal keeps the exact decimal value and scale it is given, so 1500.50 stays 1500.50
	 * with no binary rounding. The field is null until set.
	 */
	private BigDecimal kihonyen;
	/**
	 * Short, as in HKkabn and HKkngk, unlike the Integer form used in HKjkoz, HKjnml and HKmkbm.
	 */
	private Short updateno;
	private Date createdy;
	private Date updatedy;
	private String updatskn;
	private String updatuid;
	private String rowid;

	// Property accessors

	public BigDecimal getKihonyen() {
		return this.kihonyen;
	}

	public void setKihonyen(BigDecimal kihonyen) {
		this.kihonyen = kihonyen;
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
