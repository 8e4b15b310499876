/*
 * Application-service contract for this print batch, binding the generic print-batch service to
 * YsrnSiipRequest.
 */
package com.belnonex.campus.system.hjrnk.ysrn.siip.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.hjrnk.ysrn.siip.bean.YsrnSiipRequest;

public interface YsrnSiipAppService extends GenericPrintBatchApplicationService<YsrnSiipRequest> {

}
