/*
 * Ties the generic print-batch application service to RisyJmepKougiRequest, adding no methods of
 * its own.
 */
package com.belnonex.campus.system.kyomu.risy.jmep.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyomu.risy.jmep.bean.RisyJmepKougiRequest;

public interface RisyJmepAppService extends GenericPrintBatchApplicationService<RisyJmepKougiRequest>{
}
