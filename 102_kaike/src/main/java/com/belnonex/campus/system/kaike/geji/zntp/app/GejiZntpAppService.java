/*
 * Declares the print batch application service for the GejiZntp report, bound to
 * KaikKsnComRequest.
 */
package com.belnonex.campus.system.kaike.geji.zntp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kaike.common.bean.KaikKsnComRequest;

public interface GejiZntpAppService extends GenericPrintBatchApplicationService<KaikKsnComRequest> {

}
