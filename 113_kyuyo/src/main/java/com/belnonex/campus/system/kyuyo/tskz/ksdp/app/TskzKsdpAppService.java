package com.belnonex.campus.system.kyuyo.tskz.ksdp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyuyo.tskz.ksdp.bean.TskzKsdpRequest;

/**
 * <p>
 * 標準俸給基礎届（官立大学）アプリケーションサービス
 */
public interface TskzKsdpAppService extends GenericPrintBatchApplicationService<TskzKsdpRequest> {
}
