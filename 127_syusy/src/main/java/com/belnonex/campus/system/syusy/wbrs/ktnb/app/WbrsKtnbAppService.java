/*
 * Batch application service for WbrsKtnbRequest that adds countKigyo, so the panel can show a
 * target count before calling executeBatch.
 */
package com.belnonex.campus.system.syusy.wbrs.ktnb.app;

import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.syusy.wbrs.ktnb.bean.WbrsKtnbRequest;

public interface WbrsKtnbAppService extends GenericBatchApplicationService<WbrsKtnbRequest> {
	Integer countKigyo(WbrsKtnbRequest request) throws IllegalArgumentException;
}
