package com.belnonex.campus.domain.entity;

import java.io.Serializable;

/**
 * Key fields inherited by HYsnts. equals and hashCode are not overridden, so two keys holding
 * equal values are still distinct entries in a map or set.
 */
public class HYsntsKey implements Serializable {

	// Fields

	private static final long serialVersionUID = 7154802692693135564L;

	private String kaisyocd;
	private String ysntkecd;
	/**
	 * The Integer key parts are null until set.
	 */
	private Integer kaikenen;
	private Integer yosanNo;

	// Property accessors

	/**
	 * @return kaisyocd
	 */

	public String getKaisyocd() {
		return kaisyocd;
	}

	/**
	 * @param kaisyocd

	 * 設定する kaisyocd
	 */
	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}

	/**
	 * @return ysntkecd
	 */

	public String getYsntkecd() {
		return ysntkecd;
	}

	/**
	 * @param ysntkecd

	 * 設定する ysntkecd
	 */
	public void setYsntkecd(String ysntkecd) {
		this.ysntkecd = ysntkecd;
	}

	/**
	 * @return kaikenen
	 */

	public Integer getKaikenen() {
		return kaikenen;
	}

	/**
	 * @param kaikenen

	 * 設定する kaikenen
	 */
	public void setKaikenen(Integer kaikenen) {
		this.kaikenen = kaikenen;
	}

	/**
	 * @return yosanNo
	 */

	public Integer getYosanNo() {
		return yosanNo;
	}

	/**
	 * @param yosanNo

	 * 設定する yosanNo
	 */
	public void setYosanNo(Integer yosanNo) {
		this.yosanNo = yosanNo;
	}

}
