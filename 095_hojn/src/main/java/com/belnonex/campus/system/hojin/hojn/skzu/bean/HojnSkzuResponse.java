/*
 * One row of the HojnSkzu student list. HojnSkzuAppServiceImpl.findGakseList fills it field by
 * field from a Gakse and its Kojin, Syozk and Nyugk.
 */
package com.belnonex.campus.system.hojin.hojn.skzu.bean;

import java.io.Serializable;

/**
 * 学生口座登録の学生一覧の1行です。
 */
public class HojnSkzuResponse implements Serializable {
	/**
	 * An explicit serialVersionUID keeps the serialized version fixed instead of computing it from
	 * the class shape.
	 */
	private static final long serialVersionUID = 5309817246620183354L;
	/**		対象学籍番号 */
	private String taisyono;
	/**		氏名CODE */
	private String shimeiC;
	/**		氏名漢字 */
	private String shimeiK;
	/**		所属略称 */
	private String szknamR;
	/**		学年CODE */
	private String gradeCd;
	/**		入学年度 */
	private String nyugknen;
	/**		在籍区分 */
	private String zaisekkn;
	/**		個人ID */
	private Integer kojinId;
	/**		対象者ID */
	private Integer taisyId;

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

	public String getSzknamR() {
		return szknamR;
	}

	public void setSzknamR(String szknamR) {
		this.szknamR = szknamR;
	}

	public String getGradeCd() {
		return gradeCd;
	}

	public void setGradeCd(String gradeCd) {
		this.gradeCd = gradeCd;
	}

	/**
	 * nyugknen is a String made with String.valueOf from the Nyugk year, and stays null when the
	 * student has no Nyugk.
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
	 * kojinId is taken from Kojin.getKojinId, while taisyId is taken from Gakse.getGakseId.
	 */
	public Integer getKojinId() {
		return kojinId;
	}

	public void setKojinId(Integer kojinId) {
		this.kojinId = kojinId;
	}

	public Integer getTaisyId() {
		return taisyId;
	}

	public void setTaisyId(Integer taisyId) {
		this.taisyId = taisyId;
	}
}
