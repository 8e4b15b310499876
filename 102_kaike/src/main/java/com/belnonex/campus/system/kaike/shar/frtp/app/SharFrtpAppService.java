/*
 * Service interface for batch printing, typed to SharFrtpRequest; it declares no methods of its
 * own.
 */
package com.belnonex.campus.system.kaike.shar.frtp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kaike.shar.frtp.bean.SharFrtpRequest;

public interface SharFrtpAppService extends GenericPrintBatchApplicationService<SharFrtpRequest> {
}
