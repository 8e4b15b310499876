/*
 * Declares the print batch application service for the GejiSuip report, bound to GejiSuipRequest
 * as its request type.
 */
package com.belnonex.campus.system.kaike.geji.suip.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kaike.geji.suip.bean.GejiSuipRequest;

public interface GejiSuipAppService extends GenericPrintBatchApplicationService<GejiSuipRequest> {

}
