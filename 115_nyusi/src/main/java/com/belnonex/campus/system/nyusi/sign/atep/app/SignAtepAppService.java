/*
 * Print-batch service contract, typed to SignAtepRequest, so every print call receives the
 * address-label options defined in that bean.
 */
package com.belnonex.campus.system.nyusi.sign.atep.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.nyusi.sign.atep.bean.SignAtepRequest;

public interface SignAtepAppService extends GenericPrintBatchApplicationService<SignAtepRequest> {
}
