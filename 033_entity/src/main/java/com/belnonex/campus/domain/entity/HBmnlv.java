/*
 * Extends the six-field key in HBmnlvKey with four name strings, an Integer bmnlvlkn, two code
 * strings and the same update bookkeeping fields the other entities carry. Every method here is a
 * single field read or write. Equality and hashing come from HBmnlvKey and use only the key
 * fields, so two HBmnlv objects with the same key but different names or dates are equal and hash
 * alike, and a HashSet keeps only one of them.
 */
package com.belnonex.campus.domain.entity;

import java.util.Date;

/**
 * <p>
 * 共用部門レベル情報を表す
 * </p>
 */
public class HBmnlv extends HBmnlvKey{

	private static final long serialVersionUID = -2873135053206207812L;

	/** The blvnamC */
    private String blvnamC;

    /** The blvnamR */
    private String blvnamR;

    /** The blvnamK */
    private String blvnamK;

    /** The blvnamE */
    private String blvnamE;

    /** The bmnlvlkn */
    private Integer bmnlvlkn;

    /** The hyoujikn */
    private String hyoujikn;

    /** The uwkhyocd */
    private String uwkhyocd;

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
	 * The name setters accept null and empty strings alike and store them unchanged.
	 */
	public String getBlvnamC() {
		return blvnamC;
	}

	public void setBlvnamC(String blvnamC) {
		this.blvnamC = blvnamC;
	}

	public String getBlvnamR() {
		return blvnamR;
	}

	public void setBlvnamR(String blvnamR) {
		this.blvnamR = blvnamR;
	}

	public String getBlvnamK() {
		return blvnamK;
	}

	public void setBlvnamK(String blvnamK) {
		this.blvnamK = blvnamK;
	}

	public String getBlvnamE() {
		return blvnamE;
	}

	public void setBlvnamE(String blvnamE) {
		this.blvnamE = blvnamE;
	}

	/**
	 * bmnlvlkn is an Integer, null until set, and no range is checked here.
	 */
	public Integer getBmnlvlkn() {
		return bmnlvlkn;
	}

	public void setBmnlvlkn(Integer bmnlvlkn) {
		this.bmnlvlkn = bmnlvlkn;
	}

	public String getHyoujikn() {
		return hyoujikn;
	}

	public void setHyoujikn(String hyoujikn) {
		this.hyoujikn = hyoujikn;
	}

	public String getUwkhyocd() {
		return uwkhyocd;
	}

	public void setUwkhyocd(String uwkhyocd) {
		this.uwkhyocd = uwkhyocd;
	}

	public Integer getUpdateno() {
		return updateno;
	}

	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}

	/**
	 * The Date accessors share the caller's object instead of copying it.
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
