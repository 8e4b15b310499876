/*
 * Holds a sixteen-value key: the fourteen values that HKkngkKey also carries, with the same names
 * and types, plus cyokmkcd and cyouwkcd. The two key classes are unrelated types, so moving a key
 * from one to the other means copying each shared value through its setter. Neither class
 * overrides equals or hashCode, so keys compare by identity.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;

public class HKkgmsKey implements Serializable {

	// Fields

	private static final long serialVersionUID = -4938632924236223383L;
	/**
	 * Every String field starts as null. Setters keep empty strings and nulls exactly as given,
	 * since they do no trimming or checks.
	 */
	private String cyokkrcd;
	private String cytanicd;
	/**
	 * Integer like nygkstnd and nyugknen, so these three are null until set rather than 0, and
	 * unboxing a null throws NullPointerException.
	 */
	private Integer cyosynen;
	private String cysykicd;
	private String settiCd;
	/**
	 * syozkcd1 through syozkcd5 are five independent fields; setting one leaves the other four
	 * unchanged.
	 */
	private String syozkcd1;
	private String syozkcd2;
	private String syozkcd3;
	private String syozkcd4;
	private String syozkcd5;
	private Integer nygkstnd;
	private Integer nyugknen;
	private String ngksemkn;
	private String gradeCd;
	/**
	 * cyokmkcd and cyouwkcd exist only in this key, not in HKkngkKey.
	 */
	private String cyokmkcd;
	private String cyouwkcd;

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

	/**
	 * This getter and the two after it read the field without this., which reaches the same field
	 * because no parameter or local shadows it.
	 */
	public String getGradeCd() {
		return gradeCd;
	}

	public void setGradeCd(String gradeCd) {
		this.gradeCd = gradeCd;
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
}
