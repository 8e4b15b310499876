/*
 * Request bean for the NytkNkkp list print. It adds two Boolean options and a taitokkn code to the
 * inherited applicant-list conditions. The accessors only store and return the values, and each
 * Boolean can be null as well as true or false.
 */
package com.belnonex.campus.system.nyusi.nytk.nkkp.bean;

import com.belnonex.campus.system.nyusi.common.bean.PrintSgnjyListRequest;

/*******************************************************************
 * アプリケーション：Campusxs
 * 機能名：NytkNkkpRequest
 * 機能概要：一覧取得条件クラス
 *******************************************************************/
public class NytkNkkpRequest extends PrintSgnjyListRequest {

	/**
	 * シリアルバージョンID
	 */
	private static final long serialVersionUID = -1604829577023374195L;

	/** 判定（対象特典） */
	private Boolean hantego;

	/** その他（対象特典） */
	private Boolean etcradio;

	/** 対象特典区分 */
	private String taitokkn;

	public Boolean getHantego() {
		return hantego;
	}

	public void setHantego(Boolean hantego) {
		this.hantego = hantego;
	}

	public Boolean getEtcradio() {
		return etcradio;
	}

	public void setEtcradio(Boolean etcradio) {
		this.etcradio = etcradio;
	}

	public String getTaitokkn() {
		return taitokkn;
	}

	public void setTaitokkn(String taitokkn) {
		this.taitokkn = taitokkn;
	}
}
