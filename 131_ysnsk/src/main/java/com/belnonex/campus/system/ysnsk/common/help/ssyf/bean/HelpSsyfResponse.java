package com.belnonex.campus.system.ysnsk.common.help.ssyf.bean;

import java.io.Serializable;

/**
 * 申請者ヘルプ返信Bean
 * 
 */
public class HelpSsyfResponse implements Serializable {
	/** SerialVersionUID */
	private static final long serialVersionUID = -7175702549136208108L;

	/** 教職員ID */
	private Integer kyosyoid;

	/** 職員NO */
	private String staffNo;

	/** 氏名（漢字） */
	private String shimeiC;

	/** 氏名（カナ） */
	private String shimeiK;

	/** 組織コードコントロール値1 */
	private String sybsycd1;

	/** 組織コードコントロール値2 */
	private String sybsycd2;

	/** 組織コードコントロール値3 */
	private String sybsycd3;

	/** 対象フラグ */
	private String taisyflg;

	/**
	 * @return kyosyoid
	 */
	public Integer getKyosyoid() {
		return kyosyoid;
	}

	/**
	 * @param kyosyoid
	 *            kyosyoid
	 */
	public void setKyosyoid(Integer kyosyoid) {
		// Integer, so a missing ID stays null; unboxing it to int without a check throws
		// NullPointerException.
		this.kyosyoid = kyosyoid;
	}

	/**
	 * @return staffNo
	 */
	public String getStaffNo() {
		return staffNo;
	}

	/**
	 * @param staffNo
	 *            staffNo
	 */
	public void setStaffNo(String staffNo) {
		this.staffNo = staffNo;
	}

	/**
	 * @return shimeiC
	 */
	public String getShimeiC() {
		return shimeiC;
	}

	/**
	 * @param shimeiC
	 *            shimeiC
	 */
	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}

	/**
	 * @return shimeiK
	 */
	public String getShimeiK() {
		return shimeiK;
	}

	/**
	 * @param shimeiK
	 *            shimeiK
	 */
	public void setShimeiK(String shimeiK) {
		this.shimeiK = shimeiK;
	}

	/**
	 * @return sybsycd1
	 */
	public String getSybsycd1() {
		// The three control values are independent fields; any of them may be null when unset.
		return sybsycd1;
	}

	/**
	 * @param sybsycd1
	 *            sybsycd1
	 */
	public void setSybsycd1(String sybsycd1) {
		this.sybsycd1 = sybsycd1;
	}

	/**
	 * @return sybsycd2
	 */
	public String getSybsycd2() {
		return sybsycd2;
	}

	/**
	 * @param sybsycd2
	 *            sybsycd2
	 */
	public void setSybsycd2(String sybsycd2) {
		this.sybsycd2 = sybsycd2;
	}

	/**
	 * @return sybsycd3
	 */
	public String getSybsycd3() {
		return sybsycd3;
	}

	/**
	 * @param sybsycd3
	 *            sybsycd3
	 */
	public void setSybsycd3(String sybsycd3) {
		this.sybsycd3 = sybsycd3;
	}

	/**
	 * @return taisyflg
	 */
	public String getTaisyflg() {
		// Returned exactly as stored, unlike HelpSsyfRequest.getTaisyflg, which turns any non-null
		// flag into a fixed label.
		return taisyflg;
	}

	/**
	 * @param taisyflg
	 *            taisyflg
	 */
	public void setTaisyflg(String taisyflg) {
		this.taisyflg = taisyflg;
	}
}
