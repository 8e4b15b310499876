/*
 * Result row pairing a cyosynen/cysykicd period with cyokmkcd, cyouwkcd and cuwnamR, plus four
 * BigDecimal amounts: cyosyyen, syuzmyen, syunoyen and minouyen. Each value is held exactly as its
 * setter received it.
 */
package com.belnonex.campus.domain.gakno.common.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * FindKamokuFrikaeInfoで取得される科目振替情報を保持するクラスです。
 */
public class FindKamokuFrikaeInfoResponse implements Serializable {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -1857392354036440822L;

	/**
	 * 徴収年
	 */
	private Integer cyosynen;

	/**
	 * 賦課期
	 */
	private String cysykicd;

	/**
	 * 費目名Ｒ
	 */
	private String cuwnamR;

	/**
	 * 徴収額
	 */
	private BigDecimal cyosyyen;

	/**
	 * syuzmyen
	 */
	private BigDecimal syuzmyen;

	/**
	 * 徴収費目コード
	 */
	private String cyokmkcd;

	/**
	 * cyouwkcd
	 */
	private String cyouwkcd;

	/**
	 * 収納済額
	 */
	private BigDecimal syunoyen;

	/**
	 * 未納金額
	 */
	private BigDecimal minouyen;

	public Integer getCyosynen() {
		return cyosynen;
	}

	public void setCyosynen(Integer cyosynen) {
		this.cyosynen = cyosynen;
	}

	public String getCysykicd() {
		return cysykicd;
	}

	public void setCysykicd(String cysykicd) {
		this.cysykicd = cysykicd;
	}

	public String getCuwnamR() {
		return cuwnamR;
	}

	public void setCuwnamR(String cuwnamR) {
		this.cuwnamR = cuwnamR;
	}

	/**
	 * A null amount stays null; there is no zero default.
	 */
	public BigDecimal getCyosyyen() {
		return cyosyyen;
	}

	public void setCyosyyen(BigDecimal cyosyyen) {
		this.cyosyyen = cyosyyen;
	}

	/**
	 * syuzmyen and syunoyen are separate fields with separate setters; setting one never changes
	 * the other.
	 */
	public BigDecimal getSyuzmyen() {
		return syuzmyen;
	}

	public void setSyuzmyen(BigDecimal syuzmyen) {
		this.syuzmyen = syuzmyen;
	}

	public String getCyokmkcd() {
		return cyokmkcd;
	}

	public void setCyokmkcd(String cyokmkcd) {
		this.cyokmkcd = cyokmkcd;
	}

	public String getCyouwkcd() {
		return cyouwkcd;
	}

	public void setCyouwkcd(String cyouwkcd) {
		this.cyouwkcd = cyouwkcd;
	}

	public BigDecimal getSyunoyen() {
		return syunoyen;
	}

	public void setSyunoyen(BigDecimal syunoyen) {
		this.syunoyen = syunoyen;
	}

	/**
	 * minouyen is stored, not computed. Nothing here ties it to cyosyyen or syunoyen, so it is
	 * null until setMinouyen is called, even when the other amounts are present.
	 */
	public BigDecimal getMinouyen() {
		return minouyen;
	}

	public void setMinouyen(BigDecimal minouyen) {
		this.minouyen = minouyen;
	}




}
