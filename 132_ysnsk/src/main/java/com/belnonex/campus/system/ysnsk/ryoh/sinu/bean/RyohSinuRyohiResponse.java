/*
 * Result of RyohSinuAppService.findRyohiInfo. It gathers one application's header, its H_RYOHI
 * row, route and per-diem lists, contracted-travel row, other-cost rows, H_SINKI row and claimed
 * amount into one serializable bean. The fields mirror the interface's separate finders:
 * findHKeiroList, findHNittolist, findNSykhkByPrimaryKey, findHRyetcWithHSkysnList and findHSinki.
 */
package com.belnonex.campus.system.ysnsk.ryoh.sinu.bean;

import com.belnonex.campus.domain.entity.HKeiro;
import com.belnonex.campus.domain.entity.HNitto;
import com.belnonex.campus.domain.entity.HRyohi;
import com.belnonex.campus.domain.entity.HSinki;
import com.belnonex.campus.domain.entity.HSykhk;
import com.belnonex.campus.domain.ysnsk.common.bean.HSinseInfoResponse;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 旅費網申請：旅費
 */
public class RyohSinuRyohiResponse implements Serializable {

	/**
	 * 申請情報
	 */
	private HSinseInfoResponse hSinse;
	/**
	 * Every field starts null here, lists included, unlike RyohSinuUpdateRequest. Callers should
	 * check before iterating.
	 */
	private HRyohi hRyohi;
	private List<HKeiro> hKeiroList;
	private List<HNitto> hNittoList;
	private HSykhk hSykhk;
	/**
	 * Other-cost rows use RyohSinuHRyetcResponse rather than plain HRyetc, so each one carries its
	 * abbreviated item name and its prior H_SKYSN ID.
	 */
	private List<RyohSinuHRyetcResponse> hRyetcList;
	private HSinki hSinki;

	/**
	 * 申請金額
	 */
	private BigDecimal sinseyen;

	public HSinseInfoResponse getHSinse() {
		return hSinse;
	}

	public void setHSinse(HSinseInfoResponse hSinse) {
		this.hSinse = hSinse;
	}

	public HRyohi getHRyohi() {
		return hRyohi;
	}

	public void setHRyohi(HRyohi hRyohi) {
		this.hRyohi = hRyohi;
	}

	public List<HKeiro> getHKeiroList() {
		return hKeiroList;
	}

	public void setHKeiroList(List<HKeiro> hKeiroList) {
		this.hKeiroList = hKeiroList;
	}

	public List<HNitto> getHNittoList() {
		return hNittoList;
	}

	public void setHNittoList(List<HNitto> hNittoList) {
		this.hNittoList = hNittoList;
	}

	public HSykhk getHSykhk() {
		return hSykhk;
	}

	public void setHSykhk(HSykhk hSykhk) {
		this.hSykhk = hSykhk;
	}

	public List<RyohSinuHRyetcResponse> getHRyetcList() {
		return hRyetcList;
	}

	public void setHRyetcList(List<RyohSinuHRyetcResponse> hRyetcList) {
		this.hRyetcList = hRyetcList;
	}

	public HSinki getHSinki() {
		return hSinki;
	}

	public void setHSinki(HSinki hSinki) {
		this.hSinki = hSinki;
	}

	public BigDecimal getSinseyen() {
		return sinseyen;
	}

	public void setSinseyen(BigDecimal sinseyen) {
		this.sinseyen = sinseyen;
	}

	/**
	 * Declared last rather than at the top. Its position does not affect serialization.
	 */
	private static final long serialVersionUID = 6794693069568600115L;
}
