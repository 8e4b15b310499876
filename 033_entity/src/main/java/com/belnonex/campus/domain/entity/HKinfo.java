/*
 * Stores String flags and values, an Integer kyosyoid, and the common update fields, on top of
 * whatever it inherits from HSinfiKey. All members are plain accessors with no checks, so each
 * field starts null and returns the last value set, unchanged.
 */
package com.belnonex.campus.domain.entity;

import java.util.Date;

public class HKinfo extends HSinfiKey {

	/**
	 * Java serialization uses this constant only if HSinfiKey or another supertype implements
	 * Serializable, which this class does not declare itself.
	 */
	private static final long serialVersionUID = 7545753634564373479L;
	
	/**
	 * kyosyoid starts null, so unboxing it to an int before setKyosyoid runs throws
	 * NullPointerException.
	 */
	private Integer kyosyoid;
	
	private String kmljyflg;
	
	private String ml1jyflg;
	
	/**
	 * mailadd1 and mailadd2 are stored as given; no setter checks their format or compares them
	 * with each other.
	 */
	private String mailadd1;
	
	private String ml2jyflg;
	
	private String mailadd2;
	
	private String khmailkn;
	
	private String symailkn;
	
	private Integer updateno;
	
	private Date createdy;
	
	private Date updatedy;
	
	private String updatskn;
	
	private String updatuid;
	
	private String rowid;

	public Integer getKyosyoid() {
		return kyosyoid;
	}

	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}

	public String getKmljyflg() {
		return kmljyflg;
	}

	public void setKmljyflg(String kmljyflg) {
		this.kmljyflg = kmljyflg;
	}

	public String getMl1jyflg() {
		return ml1jyflg;
	}

	public void setMl1jyflg(String ml1jyflg) {
		this.ml1jyflg = ml1jyflg;
	}

	public String getMailadd1() {
		return mailadd1;
	}

	public void setMailadd1(String mailadd1) {
		this.mailadd1 = mailadd1;
	}

	public String getMl2jyflg() {
		return ml2jyflg;
	}

	public void setMl2jyflg(String ml2jyflg) {
		this.ml2jyflg = ml2jyflg;
	}

	public String getMailadd2() {
		return mailadd2;
	}

	public void setMailadd2(String mailadd2) {
		this.mailadd2 = mailadd2;
	}

	public String getKhmailkn() {
		return khmailkn;
	}

	public void setKhmailkn(String khmailkn) {
		this.khmailkn = khmailkn;
	}

	public String getSymailkn() {
		return symailkn;
	}

	public void setSymailkn(String symailkn) {
		this.symailkn = symailkn;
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
