/*
 * Application-service contract for this print function, which fixes the generic print-batch
 * service to KenkTokpPrintRequest parameters.
 */
package com.belnonex.campus.system.kenko.kenk.tokp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kenko.kenk.tokp.bean.KenkTokpPrintRequest;

public interface KenkTokpAppService extends GenericPrintBatchApplicationService<KenkTokpPrintRequest> {
	
}
