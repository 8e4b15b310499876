package com.belnonex.campus.system.nyusi.bssn.kogp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.nyusi.bssn.kogp.bean.BssnKogpRequest;

/**
 * 帳票出力バッチアプリケーションサービスインタフェース
 */
public interface BssnKogpAppService extends GenericPrintBatchApplicationService<BssnKogpRequest> {
}
