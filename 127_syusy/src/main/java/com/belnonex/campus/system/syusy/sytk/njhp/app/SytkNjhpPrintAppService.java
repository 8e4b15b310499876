package com.belnonex.campus.system.syusy.sytk.njhp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.syusy.sytk.njhp.bean.PrintSytkNjhpListRequest;

/**
 * アプリケーションサービス
 */
public interface SytkNjhpPrintAppService extends GenericPrintBatchApplicationService<PrintSytkNjhpListRequest> {

}
