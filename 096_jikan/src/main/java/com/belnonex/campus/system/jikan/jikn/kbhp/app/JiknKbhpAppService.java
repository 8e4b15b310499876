/*
 * Binds the generic print-batch application service to JiknKbhpRequest as its request type and
 * adds no members.
 */
package com.belnonex.campus.system.jikan.jikn.kbhp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.jikan.jikn.kbhp.bean.JiknKbhpRequest;

public interface JiknKbhpAppService extends GenericPrintBatchApplicationService<JiknKbhpRequest> {

}
