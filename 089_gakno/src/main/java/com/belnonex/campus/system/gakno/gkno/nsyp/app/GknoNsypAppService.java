/*
 * Fixes the request type of the generic print-batch application service to GknoNsypRequest and
 * declares nothing further.
 */
package com.belnonex.campus.system.gakno.gkno.nsyp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.gakno.gkno.nsyp.bean.GknoNsypRequest;

public interface GknoNsypAppService
    extends GenericPrintBatchApplicationService<GknoNsypRequest> {

}
