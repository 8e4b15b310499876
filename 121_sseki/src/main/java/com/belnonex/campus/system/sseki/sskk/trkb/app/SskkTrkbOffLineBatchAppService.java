/*
 * Service type the abstract executer fetches from ApplicationServiceRegistry to run batches.
 */
package com.belnonex.campus.system.sseki.sskk.trkb.app;

import com.belnonex.campus.frameworkx.batch.app.OffLineBatchAppService;

public interface SskkTrkbOffLineBatchAppService extends OffLineBatchAppService {
}
