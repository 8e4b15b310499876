/*
 * Types the generic print-batch application service to NytkKakpRequest and adds no methods.
 */
package com.belnonex.campus.system.nyusi.nytk.kakp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.nyusi.nytk.kakp.bean.NytkKakpRequest;

public interface NytkKakpAppService extends GenericPrintBatchApplicationService<NytkKakpRequest> {

}
