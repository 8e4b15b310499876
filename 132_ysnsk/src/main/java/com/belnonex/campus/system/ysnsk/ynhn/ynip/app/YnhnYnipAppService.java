/*
 * Binds the generic print-batch application service to YnhnYnipRequest as its request type, adding
 * no methods.
 */
package com.belnonex.campus.system.ysnsk.ynhn.ynip.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.ysnsk.ynhn.ynip.bean.YnhnYnipRequest;

public interface YnhnYnipAppService extends GenericPrintBatchApplicationService<YnhnYnipRequest> {

}
