package com.belnonex.campus.system.kyomu.wbst.kkgb.app;

import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.kyomu.wbst.common.bean.WbstFindCountResponse;
import com.belnonex.campus.system.kyomu.wbst.common.bean.WbstFindRequest;

import java.util.List;

/**
 * Application service for <code>WbstKkgb</code>.
 * 
 */
public interface WbstKkgbAppService extends GenericBatchApplicationService<WbstFindRequest> {

	/**
	 * 当該学部で自組織企画開講科目となっている科目についての①授業科目コード②自組織企画開講フラグ、自組織企画開講科目の件数を取得します。
	 * 
	 * @param request 検索条件
	 * @return 件数の一覧
	 * @throws IllegalArgumentException
	 */
	public List<WbstFindCountResponse> findGakseCount(WbstFindRequest request) throws IllegalArgumentException;

}
