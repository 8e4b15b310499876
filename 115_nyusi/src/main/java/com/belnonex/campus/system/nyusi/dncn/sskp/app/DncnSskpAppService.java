/*
 * Binds the generic print-batch application service to DncnSskpRequest, and adds no methods of its
 * own.
 */
package com.belnonex.campus.system.nyusi.dncn.sskp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.nyusi.dncn.sskp.bean.DncnSskpRequest;

public interface DncnSskpAppService extends  GenericPrintBatchApplicationService<DncnSskpRequest> {
}
