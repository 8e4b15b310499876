package com.belnonex.campus.system.kyuyo.sykj.kbkp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyuyo.sykj.kbkp.bean.SykjKbkpRequest;

/**
 *
 * 契約雇用出退職通知書Application
 *
 */
public interface SykjKbkpAppService extends GenericPrintBatchApplicationService<SykjKbkpRequest> {

}
