/*
 * Declares the print-batch application service typed to RyohRympRequest, adding no operations
 * beyond the inherited generic ones.
 */
package com.belnonex.campus.system.ysnsk.ryoh.rymp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.ysnsk.ryoh.rymp.bean.RyohRympRequest;

public interface RyohRympAppService extends GenericPrintBatchApplicationService<RyohRympRequest> {
}
