/*
 * Service contract for foreign-currency journal entries. It combines a batch entry point, typed by
 * KaikHjobBatchRequest, with a direct list lookup through findKaikHjobList.
 */
package com.belnonex.campus.system.kaike.kaik.hjob.app;

import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.kaike.kaik.hjob.bean.KaikHjobBatchRequest;
import com.belnonex.campus.system.kaike.kaik.hjob.bean.KaikHjobRequest;
import com.belnonex.campus.system.kaike.kaik.hjob.bean.KaikHjobResponse;

import java.util.List;

/**
 * The batch side receives KaikHjobBatchRequest, which carries already-fetched KaikHjobResponse
 * rows, while the lookup takes a KaikHjobRequest.
 */
public interface KaikHjobAppService extends GenericBatchApplicationService<KaikHjobBatchRequest> {

	/**
	 * 外貨仕訳一覧を取得します。
	 * @param request 外貨仕訳取得リクエスト <br>
	 * @return 外貨仕訳取得レスポンスList <br>
	 * @throws IllegalArgumentException 必須パラメータがnullの場合 <br>
	 */
	List<KaikHjobResponse> findKaikHjobList(KaikHjobRequest request) throws IllegalArgumentException;

}
