package com.belnonex.campus.system.kyuyo.gtji.jckp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyuyo.gtji.jckp.bean.GtjiJckpRequest;

/**
 * 
 * 時間外集計表 app
 *
 */
public interface GtjiJckpAppService extends GenericPrintBatchApplicationService<GtjiJckpRequest> {

}
