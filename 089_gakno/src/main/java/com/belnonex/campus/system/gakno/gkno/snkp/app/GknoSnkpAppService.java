package com.belnonex.campus.system.gakno.gkno.snkp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.gakno.gkno.snkp.bean.GknoSnkpRequest;

/**
 * 合格決定通知書 アプリケーションサービスIF
 *
 *
 */

public interface GknoSnkpAppService extends GenericPrintBatchApplicationService<GknoSnkpRequest> {

}
