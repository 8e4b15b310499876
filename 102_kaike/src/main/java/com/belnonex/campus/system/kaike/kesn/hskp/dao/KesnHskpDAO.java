package com.belnonex.campus.system.kaike.kesn.hskp.dao;

import com.belnonex.campus.system.kaike.kesn.hskp.bean.KesnHskpRequest;
import com.belnonex.campus.system.kaike.kesn.hskp.bean.KesnHskpResponse;

import java.util.List;

/**
 * Search access for the Hskp print. The declared IllegalArgumentException is unchecked and marks
 * invalid request values.
 */
public interface KesnHskpDAO {
	/**
	 * データを検索.
	 * @param request リクエスト
	 * @return 検索結果
	 * @throws IllegalArgumentException I/Oの値不正により発生する例外クラス
	 */
	public List<KesnHskpResponse> findKesnHskpList(KesnHskpRequest request)
			throws IllegalArgumentException;

}
