/*
 * One row of an application search result. It extends the shared HSinseInfoResponse header with
 * travel-specific columns. It is the response type that RyohSinuAppService binds through
 * SinseFindAppService, and findMiseisanSinseList returns a list of these rows. The travel period
 * is split into a date plus separate hour and minute integers for each end. Purpose and departure
 * place each carry a code and value pair.
 */
package com.belnonex.campus.system.ysnsk.ryoh.sinu.bean;

import com.belnonex.campus.domain.ysnsk.common.bean.HSinseInfoResponse;

import java.io.Serializable;
import java.util.Date;

public class RyohSinuFindResponse extends HSinseInfoResponse implements Serializable {

	private static final long serialVersionUID = 4293092933219641488L;

	// レスポンスクラス
	private String kihyouno; // 基票NO
	private String kihyounm; // 基票名称
	private Date kikandyf; // 期間FROM年月日
	private Date kikandyt; // 期間TO年月日
	/**
	 * The hour and minute fields are boxed Integers, so each may be null independently of
	 * kikandyf, kikandyt and of each other.
	 */
	private Integer kikanhhf; // 期間From時
	private Integer kikanmmf; // 期間From分
	private Integer kikanhht; // 期間To時
	private Integer kikanmmt; // 期間To分
	private String mokutkcd; // 旅行目的コード
	private String mokutkti; // 旅行目的値
	private String syupatcd; // 出発地コード
	private String syupatti; // 出発地値
	/**
	 * Update number and row id belonging to H_RYOHI, as the HRyohi suffix marks them. Both stay
	 * null until set.
	 */
	private Integer updatenoHRyohi;
	private String rowidHRyohi;

	public String getKihyouno() {
		return kihyouno;
	}

	public void setKihyouno(String kihyouno) {
		this.kihyouno = kihyouno;
	}

	public String getKihyounm() {
		return kihyounm;
	}

	public void setKihyounm(String kihyounm) {
		this.kihyounm = kihyounm;
	}

	public Date getKikandyf() {
		return kikandyf;
	}

	public void setKikandyf(Date kikandyf) {
		this.kikandyf = kikandyf;
	}

	public Date getKikandyt() {
		return kikandyt;
	}

	public void setKikandyt(Date kikandyt) {
		this.kikandyt = kikandyt;
	}

	public Integer getKikanhhf() {
		return kikanhhf;
	}

	public void setKikanhhf(Integer kikanhhf) {
		this.kikanhhf = kikanhhf;
	}

	public Integer getKikanmmf() {
		return kikanmmf;
	}

	public void setKikanmmf(Integer kikanmmf) {
		this.kikanmmf = kikanmmf;
	}

	public Integer getKikanhht() {
		return kikanhht;
	}

	public void setKikanhht(Integer kikanhht) {
		this.kikanhht = kikanhht;
	}

	public Integer getKikanmmt() {
		return kikanmmt;
	}

	public void setKikanmmt(Integer kikanmmt) {
		this.kikanmmt = kikanmmt;
	}

	public String getMokutkcd() {
		return mokutkcd;
	}

	public void setMokutkcd(String mokutkcd) {
		this.mokutkcd = mokutkcd;
	}

	public String getMokutkti() {
		return mokutkti;
	}

	public void setMokutkti(String mokutkti) {
		this.mokutkti = mokutkti;
	}

	public String getSyupatcd() {
		return syupatcd;
	}

	public void setSyupatcd(String syupatcd) {
		this.syupatcd = syupatcd;
	}

	public String getSyupatti() {
		return syupatti;
	}

	public void setSyupatti(String syupatti) {
		this.syupatti = syupatti;
	}

	public Integer getUpdatenoHRyohi() {
		return updatenoHRyohi;
	}

	public void setUpdatenoHRyohi(Integer updatenoHRyohi) {
		this.updatenoHRyohi = updatenoHRyohi;
	}

	public String getRowidHRyohi() {
		return rowidHRyohi;
	}

	public void setRowidHRyohi(String rowidHRyohi) {
		this.rowidHRyohi = rowidHRyohi;
	}

}
