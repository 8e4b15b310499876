/*
 * Specializes the generic print batch application service to SkyuSkhuRequest, declaring no members
 * of its own.
 */
package com.belnonex.campus.system.kyuyo.skyu.skhu.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyuyo.skyu.skhu.bean.SkyuSkhuRequest;

public interface SkyuSkhuAppService  extends GenericPrintBatchApplicationService <SkyuSkhuRequest>{
		

}
