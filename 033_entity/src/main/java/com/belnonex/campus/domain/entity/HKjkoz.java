/*
 * Holds one record as a mutable bean. It inherits the key values kojinId and kozrenno from
 * HKjkozKey and adds fourteen more fields, each behind a plain getter and setter with no checks.
 * Every field starts as null and stays null until its setter runs. This class adds no equals or
 * hashCode, so two instances compare equal whenever their inherited key values match, whatever
 * their other fields hold.
 */
package com.belnonex.campus.domain.entity;

import java.util.Date;

public class HKjkoz extends HKjkozKey {

	// Fields

	private static final long serialVersionUID = -79539884692986214L;
	private String kinyuucd;
	private String honstncd;
	private String yknsmkcd;
	private String kouzaNo;
	private String kmgnamC;
	private String kmgnamK;
	private String koznewkn;
	private String frkmstkn;
	/**
	 * Integer, so an unset value is null rather than 0, and unboxing it to int at that point
	 * throws NullPointerException.
	 */
	private Integer updateno;
	private Date createdy;
	private Date updatedy;
	private String updatskn;
	private String updatuid;
	private String rowid;

	// Property accessors

	public String getKinyuucd() {
		return this.kinyuucd;
	}

	public void setKinyuucd(String kinyuucd) {
		this.kinyuucd = kinyuucd;
	}

	public String getHonstncd() {
		return this.honstncd;
	}

	public void setHonstncd(String honstncd) {
		this.honstncd = honstncd;
	}

	public String getYknsmkcd() {
		return this.yknsmkcd;
	}

	public void setYknsmkcd(String yknsmkcd) {
		this.yknsmkcd = yknsmkcd;
	}

	public String getKouzaNo() {
		return this.kouzaNo;
	}

	public void setKouzaNo(String kouzaNo) {
		this.kouzaNo = kouzaNo;
	}

	public String getKmgnamC() {
		return this.kmgnamC;
	}

	public void setKmgnamC(String kmgnamC) {
		this.kmgnamC = kmgnamC;
	}

	public String getKmgnamK() {
		return this.kmgnamK;
	}

	public void setKmgnamK(String kmgnamK) {
		this.kmgnamK = kmgnamK;
	}

	public String getKoznewkn() {
		return this.koznewkn;
	}

	public void setKoznewkn(String koznewkn) {
		this.koznewkn = koznewkn;
	}

	public String getFrkmstkn() {
		return this.frkmstkn;
	}

	public void setFrkmstkn(String frkmstkn) {
		this.frkmstkn = frkmstkn;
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

	/**
	 * The setter keeps the caller's Date object and the getter returns that same object, so
	 * changing the Date afterwards also changes this record; the same holds for updatedy.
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
