/*
 * Declares the print-batch application service for BupnKnypRequest. All of its operations come
 * from GenericPrintBatchApplicationService, typed to that request.
 */
package com.belnonex.campus.system.ysnsk.bupn.knyp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.ysnsk.bupn.knyp.bean.BupnKnypRequest;

public interface BupnKnypAppService extends GenericPrintBatchApplicationService<BupnKnypRequest> {

}
