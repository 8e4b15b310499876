/*
 * Binds GenericPrintBatchApplicationService to PrintSinroKetteiListRequest as its request type and
 * adds no methods of its own.
 */
package com.belnonex.campus.system.syusy.sinr.sinp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.syusy.sinr.sinp.bean.PrintSinroKetteiListRequest;

public interface SinrSinpAppService extends GenericPrintBatchApplicationService<PrintSinroKetteiListRequest> {

}
