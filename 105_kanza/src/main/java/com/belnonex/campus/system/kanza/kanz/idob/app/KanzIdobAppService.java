package com.belnonex.campus.system.kanza.kanz.idob.app;

import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoListRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoListResponse;
import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.kanza.kanz.idob.bean.KanzIdobExecuteRequest;

import java.util.List;

/**
 * クラス時系列一覧アプリケーションサービスインタフェース
 */
public interface KanzIdobAppService extends
		GenericBatchApplicationService<KanzIdobExecuteRequest> {

	/**
	 * クラス時系列一覧検索
	 *
	 * @param request
	 *            クラス時系列一覧検索リクエスト
	 * @return クラス時系列一覧検索レスポンス
	 */
	public List<FindSsnIdoListResponse> findSearchList(
			FindSsnIdoListRequest request);

}
