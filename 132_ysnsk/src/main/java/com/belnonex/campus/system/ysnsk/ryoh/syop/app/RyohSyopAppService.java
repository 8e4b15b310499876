package com.belnonex.campus.system.ysnsk.ryoh.syop.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.ysnsk.ryoh.syop.bean.RyohSyopRequest;

/**
 * <strong>RyohSyopAppService </strong>は、証票添付用紙の印刷サービスインターフェースです。
 */
public interface RyohSyopAppService extends GenericPrintBatchApplicationService<RyohSyopRequest> {
}
