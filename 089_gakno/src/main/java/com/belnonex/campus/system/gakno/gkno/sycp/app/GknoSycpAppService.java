/*
 * Ties the generic print-batch service to GknoSycpRequest as its request type and adds no members.
 */
package com.belnonex.campus.system.gakno.gkno.sycp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.gakno.gkno.sycp.bean.GknoSycpRequest;

public interface GknoSycpAppService extends GenericPrintBatchApplicationService<GknoSycpRequest> {

}
