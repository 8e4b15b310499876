/*
 * Carries a company code as the condition for a hiring-history search, with its paging settings
 * inherited from GenericPagableRequest.
 */
package com.belnonex.campus.domain.sinro.bean;

import com.belnonex.campus.framework.util.GenericPagableRequest;

/**
 * 採用履歴検索用のリクエストクラスです。
 */
public class FindSaiyoViewRequest extends GenericPagableRequest {
	/**
	 * FindSaiyoViewRequest用のシリアルバージョンIDです。
	 */
	private static final long serialVersionUID = 1L;

	/** 企業コード */
	private String kigyoucd;

	/**
	 * @return kigyoucd
	 */
	public String getKigyoucd() {
		return kigyoucd;
	}

	/**
	 * @param kigyoucd
	 */
	public void setKigyoucd(String kigyoucd) {
		this.kigyoucd = kigyoucd;
	}
}
