/*
 * Declares the print-batch application service for KzrnZaipRequest, adding nothing to the generic
 * contract it extends.
 */
package com.belnonex.campus.system.hjrnk.kzrn.zaip.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.hjrnk.kzrn.zaip.bean.KzrnZaipRequest;

public interface KzrnZaipAppService extends GenericPrintBatchApplicationService<KzrnZaipRequest>{

}
