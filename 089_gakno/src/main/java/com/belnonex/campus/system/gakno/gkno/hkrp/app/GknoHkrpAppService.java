package com.belnonex.campus.system.gakno.gkno.hkrp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.gakno.gkno.hkrp.bean.GknoHkrpRequest;

/**
 * 印刷バッチ関連を取り扱うアプリケーションサービスインターフェース.
 *
 */
public interface GknoHkrpAppService extends GenericPrintBatchApplicationService<GknoHkrpRequest> {
}
