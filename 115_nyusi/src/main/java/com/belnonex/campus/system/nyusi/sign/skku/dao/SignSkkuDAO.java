/*
 * Data-access contract behind the signature list. One query maps a FindSgnjyListRequest to
 * SignSkkuSignInfoResponse rows, and one update writes the siknstcd of each row in a given list
 * back to the signature records.
 */
package com.belnonex.campus.system.nyusi.sign.skku.dao;

import com.belnonex.campus.domain.sgnjy.bean.FindSgnjyListRequest;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.system.nyusi.sign.skku.bean.SignSkkuSignInfoResponse;

import java.util.List;

public interface SignSkkuDAO {

	/**
	 * 成功判定、編入不合格、合格取消（一次選考合格取消）署名一覧取得
	 * @throws IllegalArgumentException
	 */
	List<SignSkkuSignInfoResponse> findSignSkkuList(FindSgnjyListRequest request) throws IllegalArgumentException;

	/**
	 * 成功判定、編入不合格、合格取消（一次選考合格取消）署名情報試験状態コード更新
	 * @throws IllegalArgumentException
	 * @throws StaleObjectStateException
	 */
	void updateSgnjySiknstcd(List<SignSkkuSignInfoResponse> signSkkuSignInfoList) throws IllegalArgumentException, StaleObjectStateException;

}
