package com.belnonex.campus.domain.ysnsk.common.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 *
 * 執行予算額を保持する。
 *
 */
public class ShikkoyenResponse implements Serializable {

	/**
	 * Changing this value makes previously serialized instances unreadable.
	 */
	private static final long serialVersionUID = -3400039717389849617L;

	/**
	 * All three amounts stay null until set. No getter replaces null with zero, so callers adding
	 * them must handle null.
	 */
	private BigDecimal yosanyen;

	private BigDecimal krsikyen;

	private BigDecimal jisekyen;

	/**
	 * @return the yosanyen
	 */
	public BigDecimal getYosanyen() {
		return yosanyen;
	}

	/**
	 * @param yosanyen the yosanyen to set
	 */
	public void setYosanyen(BigDecimal yosanyen) {
		this.yosanyen = yosanyen;
	}

	/**
	 * @return the krsikyen
	 */
	public BigDecimal getKrsikyen() {
		return krsikyen;
	}

	/**
	 * @param krsikyen the krsikyen to set
	 */
	public void setKrsikyen(BigDecimal krsikyen) {
		this.krsikyen = krsikyen;
	}

	/**
	 * @return the jisekyen
	 */
	public BigDecimal getJisekyen() {
		return jisekyen;
	}

	/**
	 * @param jisekyen the jisekyen to set
	 */
	public void setJisekyen(BigDecimal jisekyen) {
		this.jisekyen = jisekyen;
	}
}
