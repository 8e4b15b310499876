package com.belnonex.campus.system.ysnsk.ryoh.seip.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.ysnsk.ryoh.seip.bean.RyohSeipRequest;

/**
 * 電子精算書出力AppServiceクラス。
 *
 */
public interface RyohSeipAppService extends
		GenericPrintBatchApplicationService<RyohSeipRequest> {

}
