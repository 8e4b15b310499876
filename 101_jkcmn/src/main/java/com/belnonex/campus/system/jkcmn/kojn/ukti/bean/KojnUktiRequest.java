/*
 * Request bean passed to findKojnUktiList that adds one field, tukincd, to the search criteria
 * inherited from FindJKysykListRequest.
 */
package com.belnonex.campus.system.jkcmn.kojn.ukti.bean;

import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;

/**
 * 個人情報の受給者照会情報のSearchForm、WSRequestのクラス
 **/
public class KojnUktiRequest extends FindJKysykListRequest {
	private static final long serialVersionUID = 796140704995416606L;

	/**
	 * 担当者コード
	 **/
	private String tukincd;

	/**
	 * 担当者コードを取得します。
	 * @return tukincd 担当者コード
	 */
	public String getTukincd() {
		return tukincd;
	}

	/**
	 * 担当者コードを設定します。
	 * @param tukincd 担当者コード
	 */
	public void setTukincd(String tukincd) {
		// Stored as given, without validation, so null or empty values pass through.
		this.tukincd = tukincd;
	}

}
