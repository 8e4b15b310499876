/*
 * Holds the inputs of one lookup keyed by kyosyoid and keyakNo. It carries the current syorinen,
 * syoritdy and shikyukn, their pre-prefixed counterparts, syouyokn, shikyuknJksptn, teksttdy and
 * kijunDy. Each property is a plain field with a getter and setter and no checks, so nulls pass
 * through unchanged.
 */
package com.belnonex.campus.system.kyuyo.gtji.kmsp.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 通知書_給料明細書(基本給、手当等)ヘッダ変動リクエストData.<br>
 */
public class GtjiKmspHendoRequest implements Serializable {
	private static final long serialVersionUID = 5818393933793959314L;

	private Integer kyosyoid;
	private Date teksttdy;
	private Integer keyakNo;
	private String shikyukn;
	private String shikyuknJksptn;
	private String syouyokn;
	/**
	 * syorinen, syoritdy and shikyukn match GtjiKmspRequest.getSyorinen, getSyoritdy and
	 * getShikyukn in name and type, so they can be copied one-to-one. Those getters read jsyrdy's
	 * composite id.
	 */
	private String syorinen;
	private Date syoritdy;
	/**
	 * The pre-prefixed values line up with GtjiKmspRequest.getPresyorinen, getPresyoritdy and
	 * getPreshikyukn, which read zengetsuJsyrdy instead of jsyrdy.
	 */
	private String presyorinen;
	private Date presyoritdy;
	private String preshikyukn;
	/**
	 * kijunDy, like syouyokn, matches a GtjiKmspRequest getter that reads jsyrdy itself rather
	 * than its composite id.
	 */
	private Date kijunDy;

	public Integer getKyosyoid() {
		return kyosyoid;
	}

	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}

	public Date getTeksttdy() {
		return teksttdy;
	}

	/**
	 * The Date is stored by reference, as are the other Date fields, so changing it after this
	 * call also changes this request.
	 */
	public void setTeksttdy(Date teksttdy) {
		this.teksttdy = teksttdy;
	}

	/**
	 * @return keyakNo
	 */
	public Integer getKeyakNo() {
		return keyakNo;
	}

	/**
	 * @param keyakNo セットする keyakNo
	 */
	public void setKeyakNo(Integer keyakNo) {
		this.keyakNo = keyakNo;
	}

	public String getShikyukn() {
		return shikyukn;
	}

	public void setShikyukn(String shikyukn) {
		this.shikyukn = shikyukn;
	}

	public String getShikyuknJksptn() {
		return shikyuknJksptn;
	}

	public void setShikyuknJksptn(String shikyuknJksptn) {
		this.shikyuknJksptn = shikyuknJksptn;
	}

	public String getSyouyokn() {
		return syouyokn;
	}

	public void setSyouyokn(String syouyokn) {
		this.syouyokn = syouyokn;
	}

	public String getSyorinen() {
		return syorinen;
	}

	public void setSyorinen(String syorinen) {
		this.syorinen = syorinen;
	}

	public Date getSyoritdy() {
		return syoritdy;
	}

	public void setSyoritdy(Date syoritdy) {
		this.syoritdy = syoritdy;
	}

	public String getPresyorinen() {
		return presyorinen;
	}

	public void setPresyorinen(String presyorinen) {
		this.presyorinen = presyorinen;
	}

	public Date getPresyoritdy() {
		return presyoritdy;
	}

	public void setPresyoritdy(Date presyoritdy) {
		this.presyoritdy = presyoritdy;
	}

	public String getPreshikyukn() {
		return preshikyukn;
	}

	public void setPreshikyukn(String preshikyukn) {
		this.preshikyukn = preshikyukn;
	}

	public Date getKijunDy() {
		return kijunDy;
	}

	public void setKijunDy(Date kijunDy) {
		this.kijunDy = kijunDy;
	}
}
