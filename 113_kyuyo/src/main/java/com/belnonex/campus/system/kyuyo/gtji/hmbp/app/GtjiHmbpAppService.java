/*
 * Binds the framework's generic print-batch application service to GtjiHmbpRequest as the request
 * type it accepts.
 */
package com.belnonex.campus.system.kyuyo.gtji.hmbp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyuyo.gtji.hmbp.bean.GtjiHmbpRequest;

public interface GtjiHmbpAppService extends GenericPrintBatchApplicationService<GtjiHmbpRequest> {

}
