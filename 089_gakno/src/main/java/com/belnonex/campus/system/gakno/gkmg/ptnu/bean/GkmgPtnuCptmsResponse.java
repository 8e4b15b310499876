package com.belnonex.campus.system.gakno.gkmg.ptnu.bean;

import java.io.Serializable;

/**
 * HCptms一覧表示用のresponseクラスです。
 */
public class GkmgPtnuCptmsResponse implements Serializable {

	/** SerialVersion */
	private static final long serialVersionUID = -5529707726529840450L;

	/** 学年度 */
	private String cyptsbcd;

	/** オプション番号 */
	private String cyoptncd;

	/** 課程 */
	private String cysykicd;

	/** 学科 */
	private String cyokmkcd;

	/** 学年 */
	private String cyouwkcd;

	/** 受入元名 */
	private String cuwnamR;

	/** 増減区分 */
	private String zougenkn;

	/** 設定区分 */
	private String zgnsetkn;

	/** 増減率(%) */
	private Integer zgnritsu;

	/** 増減設定額（分子） */
	private Integer zgnbunsi;

	/** 増減設定金額（分母） */
	private Integer zgnbunbo;

	/** アップデートNo */
	private Short updateno;

	/** ROWID */
	private String rowid;
	/**
	 * コンストラクタです。
	 */
	public GkmgPtnuCptmsResponse() {
	}

	/**
	 * @return cyptsbcd
	 */
	public String getCyptsbcd() {
		return cyptsbcd;
	}

	/**
	 *cyptsbcdを設定するします
	 * @param cyptsbcd cyptsbcd
	 */
	public void setCyptsbcd(String cyptsbcd) {
		// Setters store the value as given, with no trimming or checks. Every getter returns null
		// until its setter has been called.
		this.cyptsbcd = cyptsbcd;
	}

	/**
	 * @return cyoptncd
	 */
	public String getCyoptncd() {
		return cyoptncd;
	}

	/**
	 *cyoptncdを設定するします
	 * @param cyoptncd cyoptncd
	 */
	public void setCyoptncd(String cyoptncd) {
		this.cyoptncd = cyoptncd;
	}

	/**
	 * @return cysykicd
	 */
	public String getCysykicd() {
		return cysykicd;
	}

	/**
	 *cysykicdを設定するします
	 * @param cysykicd cysykicd
	 */
	public void setCysykicd(String cysykicd) {
		this.cysykicd = cysykicd;
	}

	/**
	 * @return cyokmkcd
	 */
	public String getCyokmkcd() {
		return cyokmkcd;
	}

	/**
	 *cyokmkcdを設定するします
	 * @param cyokmkcd cyokmkcd
	 */
	public void setCyokmkcd(String cyokmkcd) {
		this.cyokmkcd = cyokmkcd;
	}

	/**
	 * @return cyouwkcd
	 */
	public String getCyouwkcd() {
		return cyouwkcd;
	}

	/**
	 *cyouwkcdを設定するします
	 * @param cyouwkcd cyouwkcd
	 */
	public void setCyouwkcd(String cyouwkcd) {
		this.cyouwkcd = cyouwkcd;
	}

	/**
	 * @return cuwnamR
	 */
	public String getCuwnamR() {
		return cuwnamR;
	}

	/**
	 *cuwnamRを設定するします
	 * @param cuwnamR cuwnamR
	 */
	public void setCuwnamR(String cuwnamR) {
		this.cuwnamR = cuwnamR;
	}

	/**
	 * @return zougenkn
	 */
	public String getZougenkn() {
		return zougenkn;
	}

	/**
	 *zougenknを設定するします
	 * @param zougenkn zougenkn
	 */
	public void setZougenkn(String zougenkn) {
		this.zougenkn = zougenkn;
	}

	/**
	 * @return zgnsetkn
	 */
	public String getZgnsetkn() {
		return zgnsetkn;
	}

	/**
	 *zgnsetknを設定するします
	 * @param zgnsetkn zgnsetkn
	 */
	public void setZgnsetkn(String zgnsetkn) {
		this.zgnsetkn = zgnsetkn;
	}

	/**
	 * @return zgnritsu
	 */
	public Integer getZgnritsu() {
		// Integer, so a fractional rate such as 2.5 cannot be held here.
		return zgnritsu;
	}

	/**
	 *zgnritsuを設定するします
	 * @param zgnritsu zgnritsu
	 */
	public void setZgnritsu(Integer zgnritsu) {
		this.zgnritsu = zgnritsu;
	}

	/**
	 * @return zgnbunsi
	 */
	public Integer getZgnbunsi() {
		return zgnbunsi;
	}

	/**
	 *zgnbunsiを設定するします
	 * @param zgnbunsi zgnbunsi
	 */
	public void setZgnbunsi(Integer zgnbunsi) {
		// Together with zgnbunbo this forms a fraction: 1/3 is zgnbunsi 1 and zgnbunbo 3.
		this.zgnbunsi = zgnbunsi;
	}

	/**
	 * @return zgnbunbo
	 */
	public Integer getZgnbunbo() {
		return zgnbunbo;
	}

	/**
	 *zgnbunboを設定するします
	 * @param zgnbunbo zgnbunbo
	 */
	public void setZgnbunbo(Integer zgnbunbo) {
		// Nothing here rejects 0 or null, so code dividing by this value must check it first.
		this.zgnbunbo = zgnbunbo;
	}

	/**
	 * @return updateno
	 */
	public Short getUpdateno() {
		return updateno;
	}

	/**
	 *updatenoを設定するします
	 * @param updateno updateno
	 */
	public void setUpdateno(Short updateno) {
		// Short, so values range from -32768 to 32767.
		this.updateno = updateno;
	}

	/**
	 * @return rowid
	 */
	public String getRowid() {
		return rowid;
	}

	/**
	 *rowidを設定するします
	 * @param rowid rowid
	 */
	public void setRowid(String rowid) {
		this.rowid = rowid;
	}
}
