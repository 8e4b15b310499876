/*
 * Types the generic print-batch application service to KenkKenpPrintRequest and adds no methods of
 * its own.
 */
package com.belnonex.campus.system.kenko.kenk.kenp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kenko.kenk.kenp.bean.KenkKenpPrintRequest;

public interface KenkKenpAppService extends GenericPrintBatchApplicationService<KenkKenpPrintRequest> {
}
