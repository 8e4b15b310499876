/*
 * Pairs a kyosyoid with a kijunDy date as the two inputs of one lookup; both are plain properties
 * with no checks, so either may be null.
 */
package com.belnonex.campus.system.kyuyo.gtji.kmsp.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 通知書_給料明細書(基本給、手当等)表給号リクエストData.<br>
 */
public class GtjiKmspHyokyugoRequest implements Serializable {
	private static final long serialVersionUID = 8947778994702317933L;

	private Integer kyosyoid;
	private Date kijunDy;

	public Integer getKyosyoid() {
		return kyosyoid;
	}

	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}

	public Date getKijunDy() {
		return kijunDy;
	}

	public void setKijunDy(Date kijunDy) {
		this.kijunDy = kijunDy;
	}
}
