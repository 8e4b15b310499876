package com.belnonex.campus.system.kyomu.sisk.sekp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyomu.sisk.sekp.bean.SiskSekpRequest;

/**
 * SiskSekpAppService
 * @see GenericPrintBatchApplicationService
 * 
 * 
 */
public interface SiskSekpAppService extends GenericPrintBatchApplicationService<SiskSekpRequest> {
}
