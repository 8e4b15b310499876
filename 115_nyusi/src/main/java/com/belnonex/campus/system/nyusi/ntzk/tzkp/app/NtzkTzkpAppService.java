/*
 * Binds the generic print batch application service to NtzkTzkpRequest and adds no methods of its
 * own.
 */
package com.belnonex.campus.system.nyusi.ntzk.tzkp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.nyusi.ntzk.tzkp.bean.NtzkTzkpRequest;

public interface NtzkTzkpAppService extends
    GenericPrintBatchApplicationService<NtzkTzkpRequest> {

}
