/*
 * Declares the application service for this print, binding the generic print-batch service to
 * KenkYskpPrintRequest.
 */
package com.belnonex.campus.system.kenko.kenk.yskp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kenko.kenk.yskp.bean.KenkYskpPrintRequest;

public interface KenkYskpAppService extends GenericPrintBatchApplicationService<KenkYskpPrintRequest> {


}
