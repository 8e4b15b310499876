/*
 * Groups a list of KzrnZaiuSisanResponse assets under the key codes inherited from
 * KzrnZaiuKeyResponse; sisanList has no initializer and stays null until setSisanList is called.
 */
package com.belnonex.campus.system.hjrnk.kzrn.zaiu.bean;

import java.util.List;

/**
 * 科目編成の設定.サーバ~クライアント間のデータ転送クラス.
 */
public class KzrnZaiuKmksnResponse extends KzrnZaiuKeyResponse {

	/** シリアルバージョンID */
	private static final long serialVersionUID = -5355357338317038200L;

	/** 資産リスト */
	private List<KzrnZaiuSisanResponse> sisanList;

	/**
	 * @return sisanList 資産リスト
	 */
	public List<KzrnZaiuSisanResponse> getSisanList() {
		return sisanList;
	}

	/**
	 * @param sisanList
	 *            資産リスト
	 */
	public void setSisanList(List<KzrnZaiuSisanResponse> sisanList) {
		this.sisanList = sisanList;
	}

}
