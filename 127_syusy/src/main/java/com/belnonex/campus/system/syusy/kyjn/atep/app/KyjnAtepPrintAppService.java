/*
 * Print batch application service type bound to PrintKyjnAtepRequest as its request type; it adds
 * no methods of its own.
 */
package com.belnonex.campus.system.syusy.kyjn.atep.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.syusy.kyjn.atep.bean.PrintKyjnAtepRequest;

public interface KyjnAtepPrintAppService extends GenericPrintBatchApplicationService<PrintKyjnAtepRequest> {

}
