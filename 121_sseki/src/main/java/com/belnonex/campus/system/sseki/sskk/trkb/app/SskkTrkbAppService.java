/*
 * Declares the batch application service type for SskkTrkbRequest by binding
 * GenericBatchApplicationService to it.
 */
package com.belnonex.campus.system.sseki.sskk.trkb.app;

import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.sseki.sskk.trkb.bean.SskkTrkbRequest;

public interface SskkTrkbAppService extends GenericBatchApplicationService<SskkTrkbRequest> {
}
