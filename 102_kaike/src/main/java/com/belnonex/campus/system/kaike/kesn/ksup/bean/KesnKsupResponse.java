package com.belnonex.campus.system.kaike.kesn.ksup.bean;

import com.belnonex.campus.domain.kaike.common.bean.FindKeisanResponse;

import java.util.List;

/**
 * 試算表出力金額応答オブジェクト
 */
public class KesnKsupResponse extends FindKeisanResponse {

	/** serialVersionUID long */
	private static final long serialVersionUID = -5447935790879432980L;
	
	/** ブレーク名称 */
	private String uwktitle;
	/** 金額クラス */
	private List<KesnKsupKingakResponse> kingakList;

	/**
	 * ブレーク名称
	 * @return ブレーク名称
	 */
	public String getUwktitle() {
		return uwktitle;
	}
	/**
	 * ブレーク名称
	 * @param uwktitle ブレーク名称
	 */
	public void setUwktitle(String uwktitle) {
		this.uwktitle = uwktitle;
	}
	/**
	 * 金額クラス
	 * @return kingakList 金額クラス
	 */
	public List<KesnKsupKingakResponse> getKingakList() {
		return kingakList;
	}
	/**
	 * 金額クラス
	 * @param kingakList 金額クラス
	 */
	public void setKingakList(List<KesnKsupKingakResponse> kingakList) {
		// Keeps the caller's list without copying. A null list stays null, so readers must check
		// before iterating.
		this.kingakList = kingakList;
	}
}
