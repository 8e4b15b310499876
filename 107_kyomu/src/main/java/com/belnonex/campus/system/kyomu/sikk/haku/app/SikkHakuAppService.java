package com.belnonex.campus.system.kyomu.sikk.haku.app;

import com.belnonex.campus.domain.Skksn;
import com.belnonex.campus.frameworkx.batch.BatchAppServiceMarker;
import com.belnonex.campus.system.kyomu.sikk.haku.bean.FindHakuListRequest;
import com.belnonex.campus.system.kyomu.sikk.haku.bean.FindHakuListResponse;

import java.util.List;

/**
 * 資格判定（道内）アプリケーションサービス
 *
 *
 */
public interface SikkHakuAppService extends BatchAppServiceMarker {

	/**
	 * 資格判定（道内）対象者一覧を取得する(学生サービス用)
	 *
	 * @param request
	 * @return List<FindHakuListResponse>
	 * @throws IllegalArgumentException
	 */
	public List<FindHakuListResponse> findHakuListForGakse(
			FindHakuListRequest request) throws IllegalArgumentException;

	/**
	 * 判定結果（区分）を更新する(学生サービス用)
	 */
	public void updateHanteiListForGakse(List<Skksn> entities) throws IllegalArgumentException;

}
