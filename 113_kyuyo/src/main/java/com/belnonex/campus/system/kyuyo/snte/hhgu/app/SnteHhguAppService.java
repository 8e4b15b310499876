package com.belnonex.campus.system.kyuyo.snte.hhgu.app;

import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.system.kyuyo.snte.hhgu.bean.SnteHhguRequest;

import java.util.List;

/**
 * SnteHhguAppService
 *
 */
public interface SnteHhguAppService {

	/**
	 * 標準報酬一括改定基礎データを検索する
	 * @param req 給与データ共通Request
	 * @return 該当俸給データリスト
	 * @throws IllegalArgumentException
	 */
	public List<JKysykBaseResponse> findSnteHhguKysykList(SnteHhguRequest req)throws IllegalArgumentException;
}
