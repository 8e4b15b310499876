/*
 * Declares the batch application service typed on KigyKflbRequest, adding findTaisyouCount, which
 * returns an Integer count for one request.
 */
package com.belnonex.campus.system.syusy.kigy.kflb.app;

import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.syusy.kigy.kflb.bean.KigyKflbRequest;

public interface KigyKflbAppService extends GenericBatchApplicationService<KigyKflbRequest> {
	/**
	 * 対象件数の取得
	 */
	Integer findTaisyouCount(KigyKflbRequest request) throws IllegalArgumentException;
}
