/*
 * Holds one result row for the arrears summary as plain nullable fields with no logic: codes and
 * short names, the syrrkId record id, the syunoudy and nyukindy dates, the adjustment codes and
 * the syunoyen amount. The settiCd, syozkcd1 to syozkcd5, grade and entry-year fields supply the
 * data for the per-break name output that BreakNameResponse covers. GknoSyupTaisyResponse wraps
 * one instance together with a sequence number and an amount map, so this class carries a single
 * amount while the wrapper holds the per-key amounts.
 */
package com.belnonex.campus.system.gakno.gkno.syup.bean;

import com.belnonex.campus.system.gakno.common.bean.BreakNameResponse;

import java.io.Serializable;
import java.util.Date;

/**
 * 未収管理　未収集計表出力　共通レスポンスクラス
 * @see GknoSyupTaisyResponse
 */
public class GknoSyupResponse implements Serializable, BreakNameResponse {

	private static final long serialVersionUID = 5210867735756468206L;
	private String taisyono;
	private String shimeiC;
	private String cytanicd;
	private String cytnamR;
	private String cysykicd;
	private String cyptsbcd;
	private String cptnamR;
	/**
	 * Boxed Long, so a row without an id holds null, not 0.
	 */
	private Long syrrkId;
	private Date syunoudy;
	private Date nyukindy;
	private String koznamR;
	private String cyokmkcd;
	private String cyouwkcd;
	/**
	 * syunoyen is a Long and may be null, so any code that sums or compares it must unbox with
	 * care.
	 */
	private Long syunoyen;

	// 氏名出力用情報
	private String settiCd;
	/**
	 * The five syozkcd levels are stored separately next to settiCd; this class neither validates
	 * nor combines them.
	 */
	private String syozkcd1;
	private String syozkcd2;
	private String syozkcd3;
	private String syozkcd4;
	private String syozkcd5;
	// 学校関連情報
	private String gradeCd;
	/**
	 * nyugknen is a boxed Integer and stays null when not set, in the same way as the String grade
	 * fields beside it.
	 */
	private Integer nyugknen;
	private String ngksemkn;
	private String ngkgrdcd;


	public String getTaisyono() {
		return taisyono;
	}
	public void setTaisyono(final String taisyono) {
		this.taisyono = taisyono;
	}
	public String getShimeiC() {
		return shimeiC;
	}
	public void setShimeiC(final String shimeiC) {
		this.shimeiC = shimeiC;
	}
	public String getCytanicd() {
		return cytanicd;
	}
	public void setCytanicd(final String cytanicd) {
		this.cytanicd = cytanicd;
	}
	public String getCytnamR() {
		return cytnamR;
	}
	public void setCytnamR(final String cytnamR) {
		this.cytnamR = cytnamR;
	}
	public String getCysykicd() {
		return cysykicd;
	}
	public void setCysykicd(final String cysykicd) {
		this.cysykicd = cysykicd;
	}
	public String getCyptsbcd() {
		return cyptsbcd;
	}
	public void setCyptsbcd(final String cyptsbcd) {
		this.cyptsbcd = cyptsbcd;
	}
	public String getCptnamR() {
		return cptnamR;
	}
	public void setCptnamR(final String cptnamR) {
		this.cptnamR = cptnamR;
	}
	public Long getSyrrkId() {
		return syrrkId;
	}
	public void setSyrrkId(final Long syrrkId) {
		this.syrrkId = syrrkId;
	}
	public Date getSyunoudy() {
		return syunoudy;
	}
	public void setSyunoudy(final Date syunoudy) {
		this.syunoudy = syunoudy;
	}
	public Date getNyukindy() {
		return nyukindy;
	}
	public void setNyukindy(final Date nyukindy) {
		this.nyukindy = nyukindy;
	}
	public String getKoznamR() {
		return koznamR;
	}
	public void setKoznamR(final String koznamR) {
		this.koznamR = koznamR;
	}
	public String getCyokmkcd() {
		return cyokmkcd;
	}
	public void setCyokmkcd(final String cyokmkcd) {
		this.cyokmkcd = cyokmkcd;
	}
	public String getCyouwkcd() {
		return cyouwkcd;
	}
	public void setCyouwkcd(final String cyouwkcd) {
		this.cyouwkcd = cyouwkcd;
	}
	public Long getSyunoyen() {
		return syunoyen;
	}
	public void setSyunoyen(final Long syunoyen) {
		this.syunoyen = syunoyen;
	}
	public String getSettiCd() {
		return settiCd;
	}
	public void setSettiCd(final String settiCd) {
		this.settiCd = settiCd;
	}
	public String getSyozkcd1() {
		return syozkcd1;
	}
	public void setSyozkcd1(final String syozkcd1) {
		this.syozkcd1 = syozkcd1;
	}
	public String getSyozkcd2() {
		return syozkcd2;
	}
	public void setSyozkcd2(final String syozkcd2) {
		this.syozkcd2 = syozkcd2;
	}
	public String getSyozkcd3() {
		return syozkcd3;
	}
	public void setSyozkcd3(final String syozkcd3) {
		this.syozkcd3 = syozkcd3;
	}
	public String getSyozkcd4() {
		return syozkcd4;
	}
	public void setSyozkcd4(final String syozkcd4) {
		this.syozkcd4 = syozkcd4;
	}
	public String getSyozkcd5() {
		return syozkcd5;
	}
	public void setSyozkcd5(final String syozkcd5) {
		this.syozkcd5 = syozkcd5;
	}
	public String getGradeCd() {
		return gradeCd;
	}
	public void setGradeCd(final String gradeCd) {
		this.gradeCd = gradeCd;
	}
	public Integer getNyugknen() {
		return nyugknen;
	}
	public void setNyugknen(final Integer nyugknen) {
		this.nyugknen = nyugknen;
	}
	public String getNgksemkn() {
		return ngksemkn;
	}
	public void setNgksemkn(final String ngksemkn) {
		this.ngksemkn = ngksemkn;
	}
	public String getNgkgrdcd() {
		return ngkgrdcd;
	}
	public void setNgkgrdcd(final String ngkgrdcd) {
		this.ngkgrdcd = ngkgrdcd;
	}



}
