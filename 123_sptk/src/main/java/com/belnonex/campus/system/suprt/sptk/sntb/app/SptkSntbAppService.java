/*
 * Service for the import batch: it inherits batch execution over a SptkSntbRequest and adds a
 * count query, which the screen runs before it starts the batch.
 */
package com.belnonex.campus.system.suprt.sptk.sntb.app;

import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.suprt.sptk.sntb.bean.SptkSntbCountResponse;
import com.belnonex.campus.system.suprt.sptk.sntb.bean.SptkSntbRequest;

import java.util.List;

public interface SptkSntbAppService extends GenericBatchApplicationService<SptkSntbRequest> {

	/**
	 * @param request SptkSntbRequest
	 * @throws IllegalArgumentException
	 */
	public List<SptkSntbCountResponse> findCountList(SptkSntbRequest request) throws IllegalArgumentException;
}
