/*
 * One serializable result row from findMaxKeyaknoList, pairing a kyosyoid with its keyakNo.
 */
package com.belnonex.campus.system.jkcmn.kojn.kyoi.bean;

import java.io.Serializable;

public class KojnKyoiMaxKeyaknoResponse implements Serializable {
	private static final long serialVersionUID = 5077796130539941887L;
	
	private Integer kyosyoid;
	/**
	 * A primitive long, so it reads 0 when never set, unlike the Integer keyakNo in
	 * KojnKyoiResponse.
	 */
	private long keyakNo;

	public Integer getKyosyoid() {
		return kyosyoid;
	}

	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}

	public long getKeyakNo() {
		return keyakNo;
	}

	public void setKeyakNo(long keyakNo) {
		this.keyakNo = keyakNo;
	}

}
