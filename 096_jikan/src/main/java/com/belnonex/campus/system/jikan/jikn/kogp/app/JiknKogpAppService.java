/*
 * Print-batch service contract for this feature, reusing GenericPrintBatchApplicationService typed
 * to the JygyKogpRequest bean from the kyomu module.
 */
package com.belnonex.campus.system.jikan.jikn.kogp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyomu.jygy.kogp.bean.JygyKogpRequest;

public interface JiknKogpAppService extends GenericPrintBatchApplicationService<JygyKogpRequest> {

}
