package com.belnonex.campus.system.kaike.zbsk.sybp.dao;

import com.belnonex.campus.system.kaike.zbsk.sybp.bean.ZbskSybpRequest;
import com.belnonex.campus.system.kaike.zbsk.sybp.bean.ZbskSybpResponse;

import java.util.List;

/**
 * 目的別収支簿の出力に関するDAOインタフェース
 *
 */
public interface ZbskSybpDAO {

	/**
	 * 目的別収支簿の対象件数を取得します。
	 *
	 * @param conReq 検索条件
	 * @return 件数
	 * @throws IllegalArgumentException 実行に失敗した時
	 */
	Integer countZbskSybpList(ZbskSybpRequest conReq)
		throws IllegalArgumentException;
	/**
	 * 目的別収支簿の情報を取得します。
	 *
	 * @param conReq 検索条件
	 * @return 検索結果リスト
	 * @throws IllegalArgumentException 実行に失敗した時
	 */
	List<ZbskSybpResponse> findZbskSybpList(ZbskSybpRequest conReq)
		throws IllegalArgumentException;
}
