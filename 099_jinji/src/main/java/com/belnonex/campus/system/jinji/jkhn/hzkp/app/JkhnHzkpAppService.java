/*
 * Narrows the generic print batch application service to JkhnHzkpRequest as its request type,
 * adding no operations of its own.
 */
package com.belnonex.campus.system.jinji.jkhn.hzkp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.jinji.jkhn.hzkp.bean.JkhnHzkpRequest;

public interface JkhnHzkpAppService extends GenericPrintBatchApplicationService<JkhnHzkpRequest> {
}
