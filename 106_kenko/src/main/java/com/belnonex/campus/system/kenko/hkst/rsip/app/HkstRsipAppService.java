/*
 * Declares the application service for this print, binding the generic print-batch service
 * interface to HkstRsipPrintRequest as its request type.
 */
package com.belnonex.campus.system.kenko.hkst.rsip.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kenko.hkst.rsip.bean.HkstRsipPrintRequest;

public interface HkstRsipAppService extends GenericPrintBatchApplicationService<HkstRsipPrintRequest> {
}
