/*
 * Carries the key codes inherited from KzrnZaiuKeyResponse together with a list of
 * KzrnZaiuCodeResponse entries; KzrnZaiuFindResponse holds lists of this type for departments and
 * template links.
 */
package com.belnonex.campus.system.hjrnk.kzrn.zaiu.bean;

import java.util.List;

/**
 * 科目編成の設定.サーバ~クライアント間のデータ転送クラス.
 */
public class KzrnZaiuCodeKeyResponse extends KzrnZaiuKeyResponse {

	/** シリアルバージョンID */
	private static final long serialVersionUID = 8308347465641649173L;

	/** コードキーリスト */
	private List<KzrnZaiuCodeResponse> codeList;

	/**
	 * @return codeList コードキーリスト
	 */
	public List<KzrnZaiuCodeResponse> getCodeList() {
		return codeList;
	}

	/**
	 * @param codeList
	 *            コードキーリスト
	 */
	public void setCodeList(List<KzrnZaiuCodeResponse> codeList) {
		this.codeList = codeList;
	}

}
