package com.belnonex.campus.system.kaike.kesn.hskp.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One detail row of a KesnHskpResponse: a sub-account or group code and its balance.
 */
public class KesnHskpDetailResponse implements Serializable {

	/** serialVersionUID. */
	private static final long serialVersionUID = 9000544763537811914L;

	/** 補助科目／班コード. */
	private String hojyocd;

	/** 残高.*/
	private BigDecimal zandkyen;

	/**
	 * @return hojyocd
	 */
	public String getHojyocd() {
		return hojyocd;
	}

	/**
	 * @param hojokncd セットする hojyocd
	 */
	public void setHojyocd(String hojokncd) {
		this.hojyocd = hojokncd;
	}

	/**
	 * @return zandkyen
	 */
	public BigDecimal getZandkyen() {
		return zandkyen;
	}

	/**
	 * @param zandkyen セットする zandkyen
	 */
	public void setZandkyen(BigDecimal zandkyen) {
		// BigDecimal keeps the balance exact; no scale or rounding is applied here.
		this.zandkyen = zandkyen;
	}

}
