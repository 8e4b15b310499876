/*
 * Serializable bean for one teacher record. It holds a staff number, a position number with its
 * names in three forms, and four name forms of the code. Accessors read and write fields directly,
 * so all values start as null until set.
 */
package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;

/**
 * CSU教師Bean
 *
 */
public class CSUkysykBean implements Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = -532041213844601747L;

	/** 職員番号 */
	private String staffnum;

	/** 職名日本語 */
	private String syonamC;

	/** 職名かな読み */
	private String syonamK;

	/** 職名英語 */
	private String syonamE;

	/** 職名番号 */
	private Integer syokunum;

	/** CSUコード管理名称日本語 */
	private String codnamC;

	/** CSUコード管理名称日本語略称 */
	private String codnamR;

	/** CSUコード管理名称かな読み */
	private String codnamK;

	/** CSUコード管理名称英語 */
	private String codnamE;

	public String getSyonamC() {
		return syonamC;
	}

	public void setSyonamC(String syonamC) {
		this.syonamC = syonamC;
	}

	public String getSyonamE() {
		return syonamE;
	}

	public void setSyonamE(String syonamE) {
		this.syonamE = syonamE;
	}

	public String getSyonamK() {
		return syonamK;
	}

	public void setSyonamK(String syonamK) {
		this.syonamK = syonamK;
	}

	/**
	 * The position number is an Integer and may be null, and unboxing it into an int throws
	 * NullPointerException.
	 */
	public Integer getSyokunum() {
		return syokunum;
	}

	public void setSyokunum(Integer syokunum) {
		this.syokunum = syokunum;
	}

	/**
	 * The code names are kept apart from the position names above, and neither set is filled from
	 * the other.
	 */
	public String getCodnamC() {
		return codnamC;
	}

	public void setCodnamC(String codnamC) {
		this.codnamC = codnamC;
	}

	public String getCodnamE() {
		return codnamE;
	}

	public void setCodnamE(String codnamE) {
		this.codnamE = codnamE;
	}

	public String getCodnamK() {
		return codnamK;
	}

	public void setCodnamK(String codnamK) {
		this.codnamK = codnamK;
	}

	public String getCodnamR() {
		return codnamR;
	}

	public void setCodnamR(String codnamR) {
		this.codnamR = codnamR;
	}

	/**
	 * The staff number is a String, so leading zeros and non-digit characters are kept as given.
	 */
	public String getStaffnum() {
		return staffnum;
	}

	public void setStaffnum(String staffnum) {
		this.staffnum = staffnum;
	}
}
