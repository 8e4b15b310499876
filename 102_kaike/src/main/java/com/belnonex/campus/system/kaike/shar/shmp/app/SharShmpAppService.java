/*
 * Declares the print batch application service for SharShmpRequest and adds nothing to the generic
 * framework contract.
 */
package com.belnonex.campus.system.kaike.shar.shmp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kaike.shar.shmp.bean.SharShmpRequest;

public interface SharShmpAppService extends GenericPrintBatchApplicationService<SharShmpRequest> {
	

}
