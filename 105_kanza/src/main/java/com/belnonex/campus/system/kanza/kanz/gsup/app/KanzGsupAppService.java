/*
 * Declares the application service for this print feature, typing the generic print-batch service
 * to KanzGsupRequest.
 */
package com.belnonex.campus.system.kanza.kanz.gsup.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kanza.kanz.gsup.bean.KanzGsupRequest;

public interface KanzGsupAppService extends
        GenericPrintBatchApplicationService<KanzGsupRequest> {

}
