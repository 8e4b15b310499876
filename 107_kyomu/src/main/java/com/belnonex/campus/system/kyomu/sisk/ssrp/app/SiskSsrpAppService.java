/*
 * Binds the generic print-batch service to SiskSsrpRequest and adds no members.
 */
package com.belnonex.campus.system.kyomu.sisk.ssrp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyomu.sisk.ssrp.bean.SiskSsrpRequest;

public abstract interface SiskSsrpAppService extends GenericPrintBatchApplicationService<SiskSsrpRequest> {
}
