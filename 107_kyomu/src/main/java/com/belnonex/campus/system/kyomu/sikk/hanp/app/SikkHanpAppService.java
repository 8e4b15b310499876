/*
 * Application service contract for printing the judgement material, typed to
 * SiskHanteiSiryoRequest and adding nothing to the generic print batch service.
 */
package com.belnonex.campus.system.kyomu.sikk.hanp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyomu.sisk.common.hantei.bean.SiskHanteiSiryoRequest;

public interface SikkHanpAppService
extends GenericPrintBatchApplicationService<SiskHanteiSiryoRequest>{
}
