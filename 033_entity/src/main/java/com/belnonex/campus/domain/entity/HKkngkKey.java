/*
 * Holds the fourteen key values that identify an HKkngk record, each behind a plain getter and
 * setter. The same fourteen names and types reappear in HKkgmsKey, which adds two more, but the
 * classes share no type. Without an equals or hashCode override, two keys with equal values are
 * distinct to equals and to hash-based collections.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;

public class HKkngkKey implements Serializable {

	// Fields

	private static final long serialVersionUID = -2392992309086585547L;
	private String cyokkrcd;
	private String cytanicd;
	/**
	 * cyosynen, nygkstnd and nyugknen are the only values that are not Strings. As Integer
	 * wrappers they are null until set, and unboxing a null throws NullPointerException.
	 */
	private Integer cyosynen;
	private String cysykicd;
	private String settiCd;
	/**
	 * The five syozkcd fields are kept independently; setting one leaves the others unchanged.
	 */
	private String syozkcd1;
	private String syozkcd2;
	private String syozkcd3;
	private String syozkcd4;
	private String syozkcd5;
	private Integer nygkstnd;
	private Integer nyugknen;
	private String ngksemkn;
	/**
	 * gradeCd is the last of the fourteen values shared by name and type with HKkgmsKey.
	 */
	private String gradeCd;

	// Property accessors

	public String getCyokkrcd() {
		return this.cyokkrcd;
	}

	public void setCyokkrcd(String cyokkrcd) {
		this.cyokkrcd = cyokkrcd;
	}

	public String getCytanicd() {
		return this.cytanicd;
	}

	public void setCytanicd(String cytanicd) {
		this.cytanicd = cytanicd;
	}

	public Integer getCyosynen() {
		return this.cyosynen;
	}

	public void setCyosynen(Integer cyosynen) {
		this.cyosynen = cyosynen;
	}

	public String getCysykicd() {
		return this.cysykicd;
	}

	public void setCysykicd(String cysykicd) {
		this.cysykicd = cysykicd;
	}

	public String getSettiCd() {
		return this.settiCd;
	}

	public void setSettiCd(String settiCd) {
		this.settiCd = settiCd;
	}

	public String getSyozkcd1() {
		return this.syozkcd1;
	}

	public void setSyozkcd1(String syozkcd1) {
		this.syozkcd1 = syozkcd1;
	}

	public String getSyozkcd2() {
		return this.syozkcd2;
	}

	public void setSyozkcd2(String syozkcd2) {
		this.syozkcd2 = syozkcd2;
	}

	public String getSyozkcd3() {
		return this.syozkcd3;
	}

	public void setSyozkcd3(String syozkcd3) {
		this.syozkcd3 = syozkcd3;
	}

	public String getSyozkcd4() {
		return this.syozkcd4;
	}

	public void setSyozkcd4(String syozkcd4) {
		this.syozkcd4 = syozkcd4;
	}

	public String getSyozkcd5() {
		return this.syozkcd5;
	}

	public void setSyozkcd5(String syozkcd5) {
		this.syozkcd5 = syozkcd5;
	}

	public Integer getNygkstnd() {
		return this.nygkstnd;
	}

	public void setNygkstnd(Integer nygkstnd) {
		this.nygkstnd = nygkstnd;
	}

	public Integer getNyugknen() {
		return this.nyugknen;
	}

	public void setNyugknen(Integer nyugknen) {
		this.nyugknen = nyugknen;
	}

	public String getNgksemkn() {
		return this.ngksemkn;
	}

	public void setNgksemkn(String ngksemkn) {
		this.ngksemkn = ngksemkn;
	}

	public String getGradeCd() {
		return this.gradeCd;
	}

	public void setGradeCd(String gradeCd) {
		this.gradeCd = gradeCd;
	}

}
