package com.belnonex.campus.system.kyuyo.syoy.ksdp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyuyo.syoy.ksdp.bean.SyoyKsdpRequest;

/**
 * 諸支給計算明細(訂正)印刷用Interface
 */
public interface SyoyKsdpAppService extends GenericPrintBatchApplicationService<SyoyKsdpRequest> {

}
