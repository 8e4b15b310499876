package com.belnonex.campus.system.ysnsk.bupn.tmnp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.ysnsk.bupn.tmnp.bean.BupnTmnpRequest;

/**
 * [部品情報整備] 部品登録票出力サービスI/F
 *
 */
public interface BupnTmnpAppService extends GenericPrintBatchApplicationService<BupnTmnpRequest> {
}
