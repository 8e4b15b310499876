package com.belnonex.campus.system.ysnsk.ryoh.ryip.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.ysnsk.ryoh.ryip.bean.RyohRyipRequest;

/**
 * The interface Ryoh ryip app service.
 */
public interface RyohRyipAppService extends GenericPrintBatchApplicationService<RyohRyipRequest> {
    // 空のIF
}
