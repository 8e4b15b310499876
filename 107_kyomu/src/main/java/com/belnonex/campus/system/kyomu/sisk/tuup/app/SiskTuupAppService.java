/*
 * Declares the application service for this print, typed to GenericPrintBatchApplicationService
 * over SiskTuupPrintGakseRequest.
 */
package com.belnonex.campus.system.kyomu.sisk.tuup.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyomu.sisk.tuup.bean.SiskTuupPrintGakseRequest;

public interface SiskTuupAppService extends GenericPrintBatchApplicationService<SiskTuupPrintGakseRequest>{

}
