package com.belnonex.campus.domain.entity;

import java.io.Serializable;

/**
 * Key for HYwkgn. yakuwacd also appears in HYwbsykey. Equality is object identity, because equals
 * and hashCode are not overridden.
 */
public class HYwkgnKey implements Serializable {

	// Fields
	private static final long serialVersionUID = 3427939192538482704L;
	private String codeCd;
	private String codsbtkn;
	private String yakuwacd;

	// Property accessors

	/**
	 * @return codeCd
	 */

	public String getCodeCd() {
		return codeCd;
	}

	/**
	 * @param codeCd

	 * 設定する codeCd
	 */
	public void setCodeCd(String codeCd) {
		this.codeCd = codeCd;
	}

	/**
	 * @return codsbtkn
	 */

	public String getCodsbtkn() {
		return codsbtkn;
	}

	/**
	 * @param codsbtkn

	 * 設定する codsbtkn
	 */
	public void setCodsbtkn(String codsbtkn) {
		this.codsbtkn = codsbtkn;
	}

	/**
	 * @return yakuwacd
	 */

	public String getYakuwacd() {
		return yakuwacd;
	}

	/**
	 * @param yakuwacd

	 * 設定する yakuwacd
	 */
	public void setYakuwacd(String yakuwacd) {
		this.yakuwacd = yakuwacd;
	}

}
