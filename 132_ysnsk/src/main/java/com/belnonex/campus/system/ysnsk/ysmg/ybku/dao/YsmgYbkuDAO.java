package com.belnonex.campus.system.ysnsk.ysmg.ybku.dao;

import com.belnonex.campus.domain.entity.HYwbsy;
import com.belnonex.campus.system.ysnsk.ysmg.ybku.bean.YsmgYbkuHYwbsyRequest;

import java.util.List;

/**
 * 予算サイクル区分設定のDAOです。
 */
public interface YsmgYbkuDAO {

	/**
	 * 予算サイクルマスタを検索します。
	 * 
	 * @param request
	 *            予算サイクルマスタ検索要求
	 * @return 予算サイクルマスタリスト
	 * @throws IllegalArgumentException
	 *             引数の設定値に不正がある場合にthrowされます。。
	 */
	List<HYwbsy> findHYwbsyInfo(YsmgYbkuHYwbsyRequest request)
			throws IllegalArgumentException;
}
