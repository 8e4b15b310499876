/*
 * Application service contract for print batches taking PrintIdrrkListRequest; it declares no
 * members of its own.
 */
package com.belnonex.campus.system.gakse.gkse.idop.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.gakse.common.bean.PrintIdrrkListRequest;

public interface GkseIdopAppService extends GenericPrintBatchApplicationService<PrintIdrrkListRequest> {

}
