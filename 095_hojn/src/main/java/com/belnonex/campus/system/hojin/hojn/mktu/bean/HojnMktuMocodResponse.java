/*
 * Holds, as a serializable bean, one row of category data returned by the application service's
 * findHojnMktuMocodResponseList. The row carries the code, the year, four name forms, a remark, an
 * update counter, a row identifier and a count of related master rows. Each field is reached
 * through a plain getter and setter pair, with no checks or conversions.
 */
package com.belnonex.campus.system.hojin.hojn.mktu.bean;

import java.io.Serializable;

/**
 * 盛業種目応答クラス。フロントとのレスポンス用
 *
 */
public class HojnMktuMocodResponse implements Serializable {

	private static final long serialVersionUID = -4681471356444149062L;

	/** 種目分類コード  */
	private String moktkicd;

	/** 開催年度  */
	private Integer kaikenen;

	/** 種目正式名称  */
	private String moknamC;

	/** 種目略名  */
	private String moknamR;

	/** 種目検索用名称  */
	private String moknamK;

	/** 種目英文名称  */
	private String moknamE;

	/** 種目取扱備考  */
	private String moktkrmk;

	/** 更新回数  */
	private Integer updateno;

	/** 行識別用ROWID  */
	private String rowid;

	/** 盛業種目マスタ件数 */
	private Integer countMocod;

	/**
     * コンストラクタ
     */
    public HojnMktuMocodResponse() {

    	super();
    }

	public String getMoktkicd() {
		return moktkicd;
	}

	public void setMoktkicd(String moktkicd) {
		this.moktkicd = moktkicd;
	}

	public Integer getKaikenen() {
		return kaikenen;
	}

	public void setKaikenen(Integer kaikenen) {
		this.kaikenen = kaikenen;
	}

	public String getMoknamC() {
		return moknamC;
	}

	public void setMoknamC(String moknamC) {
		this.moknamC = moknamC;
	}

	public String getMoknamR() {
		return moknamR;
	}

	public void setMoknamR(String moknamR) {
		this.moknamR = moknamR;
	}

	public String getMoknamK() {
		return moknamK;
	}

	public void setMoknamK(String moknamK) {
		this.moknamK = moknamK;
	}

	public String getMoknamE() {
		return moknamE;
	}

	public void setMoknamE(String moknamE) {
		this.moknamE = moknamE;
	}

	public String getMoktkrmk() {
		return moktkrmk;
	}

	public void setMoktkrmk(String moktkrmk) {
		this.moktkrmk = moktkrmk;
	}

	/**
	 * updateno, countMocod and kaikenen are Integer objects, so a value that was never set reads
	 * as null, not zero.
	 */
	public Integer getUpdateno() {
		return updateno;
	}

	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}

	public String getRowid() {
		return rowid;
	}

	public void setRowid(String rowid) {
		this.rowid = rowid;
	}

	public Integer getCountMocod() {
		return countMocod;
	}

	public void setCountMocod(Integer countMocod) {
		this.countMocod = countMocod;
	}
}
