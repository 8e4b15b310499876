/*
 * Print-batch service contract for this report, which ties the generic print service to
 * PrintSyusMotpListRequest and adds no methods.
 */
package com.belnonex.campus.system.syusy.syus.motp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.syusy.syus.motp.bean.PrintSyusMotpListRequest;

public interface SyusMotpPrintAppService extends GenericPrintBatchApplicationService<PrintSyusMotpListRequest> {

}
