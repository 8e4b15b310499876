/*
 * Holds one row of GejiSuip query output: the FindKeisanResponse fields plus a display name, a
 * subtitle and an order number.
 */
package com.belnonex.campus.system.kaike.geji.suip.bean;

import com.belnonex.campus.domain.kaike.common.bean.FindKeisanResponse;

import java.io.Serializable;

public class GejiSuipResponse extends FindKeisanResponse implements Serializable {


	private static final long serialVersionUID = -299155891639351933L;

	private String ksinamC;

	private String subtitle;

	/**
	 * Integer, so a row can have no order number (null) as well as a value.
	 */
	private Integer orderno;

	public String getKsinamC() {
		return ksinamC;
	}

	public void setKsinamC(String ksinamC) {
		this.ksinamC = ksinamC;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public Integer getOrderno() {
		return orderno;
	}

	public void setOrderno(Integer orderno) {
		this.orderno = orderno;
	}
}
