package com.belnonex.campus.system.kanza.kanz.skkb.app;

import com.belnonex.campus.domain.kanza.common.bean.FindSykykListRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindSykykListResponse;
import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.kanza.kanz.skkb.bean.KanzSkkbExecuteRequest;

import java.util.List;

/**
 * バッチ実行および一覧検索を行うApplication Serviceです。
 *
 */
public interface KanzSkkbAppService
		extends GenericBatchApplicationService<KanzSkkbExecuteRequest> {

	/**
	 * 一覧検索を行い、結果を返却します。
	 *
	 * @param request
	 *            一覧検索のリクエストデータ
	 * @return 一覧検索のレスポンスデータのリスト
	 */
	public List<FindSykykListResponse> findSearchList(
			FindSykykListRequest request);
}
