/*
 * One row of the target list result. It holds a person's number, names in two forms, establishment
 * and up to five group codes, grade, entry year, term, short group name and a numeric personal ID.
 * Every field is an independent getter/setter pair with no checks or defaults, so any of them may
 * be null. kojinId has the same Integer type as the field in HojnJysuJyusyRequest that selects a
 * person's addresses.
 */
package com.belnonex.campus.system.hojin.hojn.jysu.bean;

import java.io.Serializable;

public class HojnJysuResponse implements Serializable {
	/**
	 * Serializable so lists of rows can be passed as whole values.
	 */
	private static final long serialVersionUID = -2966312193647558043L;
	/**		対象学籍番号 */
	private String taisyono;
	/**		氏名CODE */
	private String shimeiC;
	/**		氏名漢字 */
	private String shimeiK;
	/**		設置CODE */
	private String settiCd;
	/**		所属グループCODE1 */
	private String syozkcd1;
	/**		所属グループCODE2 */
	private String syozkcd2;
	/**		所属グループCODE3 */
	private String syozkcd3;
	/**		所属グループCODE4 */
	private String syozkcd4;
	/**		所属グループCODE5 */
	private String syozkcd5;
	/**		学年CODE */
	private String gradeCd;
	/**		入学年度 */
	private String nyugknen;
	/**		在籍学期 */
	private String zaisekkn;
	/**		個人ID */
	private Integer kojinId;
	/**		所属略称 */
	private String szknamR;

	public String getTaisyono() {
		return taisyono;
	}

	public void setTaisyono(String taisyono) {
		this.taisyono = taisyono;
	}

	public String getShimeiC() {
		return shimeiC;
	}

	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}

	public String getShimeiK() {
		return shimeiK;
	}

	public void setShimeiK(String shimeiK) {
		this.shimeiK = shimeiK;
	}

	public String getSettiCd() {
		return settiCd;
	}

	public void setSettiCd(String settiCd) {
		this.settiCd = settiCd;
	}

	/**
	 * The five group codes are separate fields with separate accessors, not a list, so a caller
	 * that handles all levels must read syozkcd1 through syozkcd5 one by one.
	 */
	public String getSyozkcd1() {
		return syozkcd1;
	}

	public void setSyozkcd1(String syozkcd1) {
		this.syozkcd1 = syozkcd1;
	}

	public String getSyozkcd2() {
		return syozkcd2;
	}

	public void setSyozkcd2(String syozkcd2) {
		this.syozkcd2 = syozkcd2;
	}

	public String getSyozkcd3() {
		return syozkcd3;
	}

	public void setSyozkcd3(String syozkcd3) {
		this.syozkcd3 = syozkcd3;
	}

	public String getSyozkcd4() {
		return syozkcd4;
	}

	public void setSyozkcd4(String syozkcd4) {
		this.syozkcd4 = syozkcd4;
	}

	public String getSyozkcd5() {
		return syozkcd5;
	}

	public void setSyozkcd5(String syozkcd5) {
		this.syozkcd5 = syozkcd5;
	}

	public String getGradeCd() {
		return gradeCd;
	}

	public void setGradeCd(String gradeCd) {
		this.gradeCd = gradeCd;
	}

	/**
	 * Held as a String, unlike unyounen in HojnJysuRequest, which is an Integer.
	 */
	public String getNyugknen() {
		return nyugknen;
	}

	public void setNyugknen(String nyugknen) {
		this.nyugknen = nyugknen;
	}

	public String getZaisekkn() {
		return zaisekkn;
	}

	public void setZaisekkn(String zaisekkn) {
		this.zaisekkn = zaisekkn;
	}

	/**
	 * Boxed Integer, so a row built without it returns null here.
	 */
	public Integer getKojinId() {
		return kojinId;
	}

	public void setKojinId(Integer kojinId) {
		this.kojinId = kojinId;
	}

	public String getSzknamR() {
		return szknamR;
	}

	public void setSzknamR(String szknamR) {
		this.szknamR = szknamR;
	}

}
