/*
 * Binds the generic print batch application service to the PrintCmstAtepRequest type.
 */
package com.belnonex.campus.system.kyotu.cmst.atep.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyotu.cmst.atep.bean.PrintCmstAtepRequest;

public interface CmstAtepPrintAppService extends GenericPrintBatchApplicationService<PrintCmstAtepRequest> {
    
}
