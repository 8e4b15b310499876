/*
 * Binds the generic print-batch application service to JkhnKrkpRequest; the screen calls its print
 * method and passes the returned Long to the preview.
 */
package com.belnonex.campus.system.jinji.jkhn.krkp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.jinji.jkhn.krkp.bean.JkhnKrkpRequest;

public interface JkhnKrkpAppService extends GenericPrintBatchApplicationService<JkhnKrkpRequest>{

}
