package com.belnonex.campus.system.syusy.sytk.sinp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.syusy.sytk.sinp.bean.SytkSinpPrintRequest;

/**
 * 進路印刷機能のApplicationService
 */
public interface SytkSinpPrintAppService extends GenericPrintBatchApplicationService<SytkSinpPrintRequest> {
}
