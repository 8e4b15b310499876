package com.belnonex.campus.system.kyuyo.snte.hkgd.dao;

import com.belnonex.campus.system.kyuyo.snte.hkgd.bean.SnteHkgdRequest;
import com.belnonex.campus.system.kyuyo.snte.hkgd.bean.SnteHkgdResponse;

import java.util.List;

/**
 * Both queries take the same SnteHkgdRequest, so the count and the list come from one set of
 * search conditions.
 */
public interface SnteHkgdDAO {

	/**
	 * 標準給取締社会保険料額データ出力用取得件数
	 * 
	 * @param request
	 * @return 取得件数
	 * @throws IllegalArgumentException
	 */
	int countSnteHkgdList(SnteHkgdRequest request) throws IllegalArgumentException;

	/**
	 * 標準給取締社会保険料額データ出力用取得
	 * 
	 * @param request
	 * @return 算定予定社会保険料額リスト
	 * @throws IllegalArgumentException
	 */
	List<SnteHkgdResponse> findSnteHkgdList(SnteHkgdRequest request) throws IllegalArgumentException;
}
