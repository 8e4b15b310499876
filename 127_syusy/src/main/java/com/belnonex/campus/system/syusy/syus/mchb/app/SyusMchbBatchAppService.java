/*
 * Batch application service contract for the matching batch, typed on SyusMchbRequest through the
 * generic batch service interface.
 */
package com.belnonex.campus.system.syusy.syus.mchb.app;

import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.syusy.syus.mchb.bean.SyusMchbRequest;

public interface SyusMchbBatchAppService extends GenericBatchApplicationService<SyusMchbRequest> {

}
