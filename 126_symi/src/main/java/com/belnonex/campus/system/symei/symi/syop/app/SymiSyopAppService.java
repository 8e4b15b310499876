/*
 * Binds the generic print-batch service to this report's request type; the condition panel looks
 * it up and calls print with a filled request.
 */
package com.belnonex.campus.system.symei.symi.syop.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.symei.symi.syop.bean.SymiSyopRequest;

public interface SymiSyopAppService extends GenericPrintBatchApplicationService<SymiSyopRequest> {

}
