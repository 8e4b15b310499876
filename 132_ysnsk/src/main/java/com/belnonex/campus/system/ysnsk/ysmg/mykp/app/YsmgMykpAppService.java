package com.belnonex.campus.system.ysnsk.ysmg.mykp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.ysnsk.ysmg.mykp.bean.YsmgMykpRequest;

/**
 * 毎月給与明細合計表のアプリケーションサービスです。
 *
 */
public interface YsmgMykpAppService extends GenericPrintBatchApplicationService<YsmgMykpRequest> {

}
