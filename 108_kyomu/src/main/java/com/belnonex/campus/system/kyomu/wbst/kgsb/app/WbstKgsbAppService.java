/*
 * Batch application service typed on WbstFindRequest, adding findGakseCount, which takes the same
 * request type used to start the batch and returns a list of WbstFindCountResponse.
 */
package com.belnonex.campus.system.kyomu.wbst.kgsb.app;

import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.kyomu.wbst.common.bean.WbstFindCountResponse;
import com.belnonex.campus.system.kyomu.wbst.common.bean.WbstFindRequest;

import java.util.List;

public interface WbstKgsbAppService extends GenericBatchApplicationService<WbstFindRequest> {

	public List<WbstFindCountResponse> findGakseCount(WbstFindRequest req) throws IllegalArgumentException;
}
