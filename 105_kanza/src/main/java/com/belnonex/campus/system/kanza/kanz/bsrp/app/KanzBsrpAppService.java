package com.belnonex.campus.system.kanza.kanz.bsrp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kanza.kanz.bsrp.bean.KanzBsrpRequest;

/**
 * 印刷アプリケーションサービスのインタフェース
 */
public interface KanzBsrpAppService extends GenericPrintBatchApplicationService<KanzBsrpRequest> {
}
