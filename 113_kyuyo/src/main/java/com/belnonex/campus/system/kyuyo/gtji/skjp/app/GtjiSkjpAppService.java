/*
 * Binds the generic print-batch service contract to GtjiSkjpRequest as its request type, adding no
 * members.
 */
package com.belnonex.campus.system.kyuyo.gtji.skjp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyuyo.gtji.skjp.bean.GtjiSkjpRequest;

public interface GtjiSkjpAppService extends GenericPrintBatchApplicationService<GtjiSkjpRequest> {

}
