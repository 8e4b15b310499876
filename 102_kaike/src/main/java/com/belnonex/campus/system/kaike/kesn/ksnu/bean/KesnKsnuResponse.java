/*
 * Carries the result of findKesnKsnuInfo in KesnKsnuAppService: a list of FindDnpmsZogenknResponse
 * rows together with one HKtity entity. The two fields are set independently through plain setters
 * and returned as the same references, so nothing here keeps them consistent with each other.
 */
package com.belnonex.campus.system.kaike.kesn.ksnu.bean;

import com.belnonex.campus.domain.entity.HKtity;
import com.belnonex.campus.domain.kaike.common.bean.FindDnpmsZogenknResponse;

import java.io.Serializable;
import java.util.List;

/**
 * 新積算金額の実単価計算学内産学連携補助金の内訳情報画面 応答オブジェクト
 */
public class KesnKsnuResponse implements Serializable {

	/** 
	 * serialVersionUID long 
	 */
	private static final long serialVersionUID = 815668408274536961L;

	/** 新積算金額内訳情報リスト */
	private List<FindDnpmsZogenknResponse> dmpmsZogenknInfoList;
	
	/** 新実単価計算マスタ */
	private HKtity hktity;

	/**
	 * 新積算金額内訳情報リスト
	 * 
	 * @return 新積算金額内訳情報リスト
	 */
	public List<FindDnpmsZogenknResponse> getDmpmsZogenknInfoList() {
		// Null until the setter is called; callers that modify the returned list change this
		// response.
		return dmpmsZogenknInfoList;
	}

	/**
	 * 新積算金額内訳情報リスト
	 * 
	 * @param dmpmsZogenknInfoList 新積算金額内訳情報リスト
	 */
	public void setDmpmsZogenknInfoList(List<FindDnpmsZogenknResponse> dmpmsZogenknInfoList) {
		this.dmpmsZogenknInfoList = dmpmsZogenknInfoList;
	}

	/**
	 * 新実単価計算マスタ
	 * 
	 * @return hktity 新実単価計算マスタ
	 */
	public HKtity getHktity() {
		return hktity;
	}

	/**
	 * 新実単価計算マスタ
	 * 
	 * @param hktity 新実単価計算マスタ
	 */
	public void setHktity(HKtity hktity) {
		this.hktity = hktity;
	}
	
}
