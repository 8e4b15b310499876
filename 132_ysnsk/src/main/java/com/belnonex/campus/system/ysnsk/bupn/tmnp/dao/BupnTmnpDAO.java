package com.belnonex.campus.system.ysnsk.bupn.tmnp.dao;

import com.belnonex.campus.system.ysnsk.bupn.tmnp.bean.BupnTmnpRequest;
import com.belnonex.campus.system.ysnsk.bupn.tmnp.bean.BupnTmnpResponse;

import java.util.List;

/**
 * BupnTmnpDAO定義クラス。<br>
 * <br>
 */

public interface BupnTmnpDAO {

	/**
	 * [概 要] 部品手配依頼書の印刷対象を件数
	 * 
	 * @param request 部品手配依頼書の印刷対象を件数リクエスト
	 * @return 件数
	 * @throws IllegalArgumentException request is not BupnTmnpRequest instance
	 */
	Integer countBupnTmnpList(BupnTmnpRequest request) throws IllegalArgumentException;

	/**
	 * [概 要] 部品手配依頼書の印刷対象を検索
	 * 
	 * @param bupnTmnpRequest 部品手配依頼書の印刷対象を検索リクエスト
	 * @return 部品手配依頼書
	 */
	List<BupnTmnpResponse> findBupnTmnpList(BupnTmnpRequest bupnTmnpRequest) throws IllegalArgumentException;
}
