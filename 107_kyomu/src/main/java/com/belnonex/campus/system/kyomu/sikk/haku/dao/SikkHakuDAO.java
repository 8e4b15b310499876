package com.belnonex.campus.system.kyomu.sikk.haku.dao;

import com.belnonex.campus.system.kyomu.sikk.haku.bean.FindHakuListRequest;
import com.belnonex.campus.system.kyomu.sikk.haku.bean.FindHakuListResponse;

import java.util.List;

/**
 * 資格判定（道内）DAO
 *
 *
 */
public interface SikkHakuDAO {

	/**
	 * 資格判定（道内）対象者一覧を取得する
	 *
	 * @param request
	 * @return List<FindHakuListResponse>
	 * @throws IllegalArgumentException
	 */

	public List<FindHakuListResponse> findSikkHakuList(
			FindHakuListRequest request) throws IllegalArgumentException;

}
