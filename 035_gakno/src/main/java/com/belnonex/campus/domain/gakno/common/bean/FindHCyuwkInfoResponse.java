/*
 * Result bean for one cyokmkcd/cyouwkcd item. It carries the code pair, cuwnamC, and a list of
 * FindHCyuwkInfoCysykiResponse rows, each holding cytanicd, cyosynen, cysykicd and cyosyyen.
 * Fields are plain properties with no derivation.
 */
package com.belnonex.campus.domain.gakno.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * FindHCyuwkInfoで取得される情報を保持するクラスです。
 */
public class FindHCyuwkInfoResponse implements Serializable {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 1638948059834922267L;

	/**
	 * 徴収費目コード
	 */
	private String cyokmkcd;
	/**
	 * cyouwkcd
	 */
	private String cyouwkcd;
	/**
	 * 費目名Ｃ
	 */
	private String cuwnamC;
	/**
	 * FindHCyuwkInfoCysykiResponseList
	 */
	private List<FindHCyuwkInfoCysykiResponse> findHCyuwkInfoCysykiResponseList;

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

	public String getCuwnamC() {
		return cuwnamC;
	}

	public void setCuwnamC(String cuwnamC) {
		this.cuwnamC = cuwnamC;
	}

	/**
	 * The list has no default, so it stays null until the setter runs. Callers must check for null
	 * before iterating.
	 */
	public List<FindHCyuwkInfoCysykiResponse> getFindHCyuwkInfoCysykiResponseList() {
		return findHCyuwkInfoCysykiResponseList;
	}

	public void setFindHCyuwkInfoCysykiResponseList(
			List<FindHCyuwkInfoCysykiResponse> findHCyuwkInfoCysykiResponseList) {
		this.findHCyuwkInfoCysykiResponseList = findHCyuwkInfoCysykiResponseList;
	}

}
