package com.belnonex.campus.domain.jkcmn.common.dao;

import com.belnonex.campus.domain.jkcmn.common.bean.JkcmnJksptnJkkvalRequest;

/**
 *　院共通　DAO用　Java　
 */
public interface JkcmnDAO {

	/**
	 * 自己点検評価状態件数取得
	 *
	 * @param request JkcmnJksptnJkkvalRequest
	 * @return 件数
	 * @throws IllegalArgumentException 自己点検評価状態件数取得
	 */
	public int countJksptnJkkvalInfo(JkcmnJksptnJkkvalRequest request) throws IllegalArgumentException;
}
