/*
 * Update request built on AbstractUpdateRequest that joins the selection fields of GkmgKkgbRequest
 * (cyokkrcd, cytanicd, cyosynenMoto, cyosynenSaki) with the per-row columns also found in
 * GkmgKkgbResponse. Every field is a plain property with no default or check, so all start null
 * and any combination may be sent.
 */
package com.belnonex.campus.system.gakno.gkmg.kkgb.bean;

import com.belnonex.campus.domain.hojin.common.bean.AbstractUpdateRequest;

public class GkmgKkgbInsertHKkgmsRequest extends AbstractUpdateRequest {

	private static final long serialVersionUID = 7828288067294674569L;

	private String cyokkrcd;

	private String cytanicd;

	/**
	 * Both cyosynenMoto and cyosynenSaki are carried here, unlike GkmgKkgbResponse, which has a
	 * single cyosynen, so the caller must set each one it needs.
	 */
	private Integer cyosynenMoto;

	private Integer cyosynenSaki;

	/**
	 * From cysykicd through gradeCd the fields match GkmgKkgbResponse by name and type, so a
	 * response row's values can be copied across setter by setter.
	 */
	private String cysykicd;

	private String settiCd;

	private String syozkcd1;

	private String syozkcd2;

	private String syozkcd3;

	private String syozkcd4;

	private String syozkcd5;

	/**
	 * nygkstnd and nyugknen are boxed Integers, so null is allowed, and unboxing them without a
	 * check would throw NullPointerException.
	 */
	private Integer nygkstnd;

	private Integer nyugknen;

	private String ngksemkn;

	private String gradeCd;

	public String getCyokkrcd() {
		return cyokkrcd;
	}

	public void setCyokkrcd(String cyokkrcd) {
		this.cyokkrcd = cyokkrcd;
	}

	public String getCytanicd() {
		return cytanicd;
	}

	public void setCytanicd(String cytanicd) {
		this.cytanicd = cytanicd;
	}

	public Integer getCyosynenMoto() {
		return cyosynenMoto;
	}

	public void setCyosynenMoto(Integer cyosynenMoto) {
		this.cyosynenMoto = cyosynenMoto;
	}

	public Integer getCyosynenSaki() {
		return cyosynenSaki;
	}

	public void setCyosynenSaki(Integer cyosynenSaki) {
		this.cyosynenSaki = cyosynenSaki;
	}

	public String getCysykicd() {
		return cysykicd;
	}

	public void setCysykicd(String cysykicd) {
		this.cysykicd = cysykicd;
	}

	public String getSettiCd() {
		return settiCd;
	}

	public void setSettiCd(String settiCd) {
		this.settiCd = settiCd;
	}

	public String getSyozkcd1() {
		return syozkcd1;
	}

	public void setSyozkcd1(String syozkcd1) {
		this.syozkcd1 = syozkcd1;
	}

	public String getSyozkcd2() {
		return syozkcd2;
	}

	public void setSyozkcd2(String syozkcd2) {
		this.syozkcd2 = syozkcd2;
	}

	public String getSyozkcd3() {
		return syozkcd3;
	}

	public void setSyozkcd3(String syozkcd3) {
		this.syozkcd3 = syozkcd3;
	}

	public String getSyozkcd4() {
		return syozkcd4;
	}

	public void setSyozkcd4(String syozkcd4) {
		this.syozkcd4 = syozkcd4;
	}

	public String getSyozkcd5() {
		return syozkcd5;
	}

	public void setSyozkcd5(String syozkcd5) {
		this.syozkcd5 = syozkcd5;
	}

	public Integer getNygkstnd() {
		return nygkstnd;
	}

	public void setNygkstnd(Integer nygkstnd) {
		this.nygkstnd = nygkstnd;
	}

	public Integer getNyugknen() {
		return nyugknen;
	}

	public void setNyugknen(Integer nyugknen) {
		this.nyugknen = nyugknen;
	}

	public String getNgksemkn() {
		return ngksemkn;
	}

	public void setNgksemkn(String ngksemkn) {
		this.ngksemkn = ngksemkn;
	}

	public String getGradeCd() {
		return gradeCd;
	}

	public void setGradeCd(String gradeCd) {
		this.gradeCd = gradeCd;
	}
}
