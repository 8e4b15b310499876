/*
 * Binds the generic print batch application service to KesnHjmpRequest as its request type.
 */
package com.belnonex.campus.system.kaike.kesn.hjmp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kaike.kesn.hjmp.bean.KesnHjmpRequest;

 public interface KesnHjmpAppService extends GenericPrintBatchApplicationService<KesnHjmpRequest> {
}
