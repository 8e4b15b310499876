package com.belnonex.campus.system.ysnsk.shri.shrp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.ysnsk.shri.shrp.bean.ShriShrpRequest;

/**
 * 支払済支払詳細表アプリケーションサービスのインタフェースです。
 */
public interface ShriShrpAppService extends GenericPrintBatchApplicationService<ShriShrpRequest> {
}
