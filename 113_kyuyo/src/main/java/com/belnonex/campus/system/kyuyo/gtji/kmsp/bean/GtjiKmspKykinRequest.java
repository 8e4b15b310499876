/*
 * Carries the inputs of one lookup keyed by kyosyoid and keyakNo: the current and pre-prefixed
 * syorinen, syoritdy and shikyukn, plus kijunDy. Its fields are those of GtjiKmspHendoRequest
 * without teksttdy, shikyuknJksptn and syouyokn. Every property is a plain field with no checks.
 */
package com.belnonex.campus.system.kyuyo.gtji.kmsp.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 通知書_給料明細書(基本給、手当等)休業休職リクエストData.<br>
 */
public class GtjiKmspKykinRequest implements Serializable {
	private static final long serialVersionUID = 8721399286283030501L;

	private Integer kyosyoid;
	private Integer keyakNo;
	private String shikyukn;
	private String syorinen;
	private Date syoritdy;
	/**
	 * These can be filled from GtjiKmspRequest.getPresyorinen, getPresyoritdy and getPreshikyukn.
	 * Those getters dereference zengetsuJsyrdy and its composite id, so both must be set on that
	 * request before copying.
	 */
	private String presyorinen;
	private Date presyoritdy;
	private String preshikyukn;
	private Date kijunDy;

	public Integer getKyosyoid() {
		return kyosyoid;
	}

	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}

	public Integer getKeyakNo() {
		return keyakNo;
	}

	public void setKeyakNo(Integer keyakNo) {
		this.keyakNo = keyakNo;
	}

	public String getShikyukn() {
		return shikyukn;
	}

	public void setShikyukn(String shikyukn) {
		this.shikyukn = shikyukn;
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
