package com.belnonex.campus.system.kyuyo.snte.hhgu.dao;

import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.system.kyuyo.snte.hhgu.bean.SnteHhguRequest;

import java.util.List;

/**
 * SnteHhguDAO
 *
 */
public interface SnteHhguDAO {

	/**
	 * 標準報酬一括改定基礎データを検索する
	 * @param req 給与データ共通Request
	 * @return 該当俸給データリスト
	 * @throws IllegalArgumentException
	 */
	public List<JKysykBaseResponse> findSnteHhguList(SnteHhguRequest req)throws IllegalArgumentException ;

}
