/*
 * Fixes the framework's generic print batch service to PrintGohiGaipRequest as its request type.
 */
package com.belnonex.campus.system.nyusi.gohi.gaip.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.nyusi.gohi.gaip.bean.PrintGohiGaipRequest;

public interface GohiGaipPrintAppService
	extends GenericPrintBatchApplicationService<PrintGohiGaipRequest> {

}
