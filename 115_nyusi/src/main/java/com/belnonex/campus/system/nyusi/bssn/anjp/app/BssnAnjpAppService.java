/*
 * Application service contract whose print-batch operations are typed to BssnAnjpRequest.
 */
package com.belnonex.campus.system.nyusi.bssn.anjp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.nyusi.bssn.anjp.bean.BssnAnjpRequest;

public interface BssnAnjpAppService extends
		GenericPrintBatchApplicationService<BssnAnjpRequest> {

}
