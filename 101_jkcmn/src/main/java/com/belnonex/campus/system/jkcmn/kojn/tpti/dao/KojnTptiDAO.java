package com.belnonex.campus.system.jkcmn.kojn.tpti.dao;

import com.belnonex.campus.system.jkcmn.kojn.tpti.bean.KojnTptiRequest;
import com.belnonex.campus.system.jkcmn.kojn.tpti.bean.KojnTptiResponse;

import java.util.List;

/**
 * 提携先対応チェックに関するDAOクラス
 *
 */
public interface KojnTptiDAO {

	/**
     * 検索リストを取得する
	 * @param request 検索条件
	 * @return 検索結果
	 */
	public List<KojnTptiResponse> findKojnTptiList(KojnTptiRequest request) throws IllegalArgumentException;
}
