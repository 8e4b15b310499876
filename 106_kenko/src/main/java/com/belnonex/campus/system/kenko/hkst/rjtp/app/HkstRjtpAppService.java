/*
 * Declares the application service for the print batch, typed to HkstRjtpRequest, without adding
 * methods.
 */
package com.belnonex.campus.system.kenko.hkst.rjtp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kenko.hkst.rjtp.bean.HkstRjtpRequest;

public interface HkstRjtpAppService extends GenericPrintBatchApplicationService<HkstRjtpRequest> {

}
