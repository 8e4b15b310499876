package com.belnonex.campus.system.ysnsk.ysmg.malb.dao;

import com.belnonex.campus.system.ysnsk.ysmg.malb.bean.YsmgMalbRequest;
import com.belnonex.campus.system.ysnsk.ysmg.malb.bean.YsmgMalbResponse;

import java.util.List;

/**
 * DAOのインターフェイスクラス
 */
public interface YsmgMalbDAO {

	/**
	 *　処理対象リスト取得
	 *
	 * @param request 検索条件
	 * @throws IllegalArgumentException IllegalArgumentException
	 * @return 処理対象リスト
	 */
	public List<YsmgMalbResponse> findTaisyosyaList(YsmgMalbRequest request)
			throws IllegalArgumentException;
}
