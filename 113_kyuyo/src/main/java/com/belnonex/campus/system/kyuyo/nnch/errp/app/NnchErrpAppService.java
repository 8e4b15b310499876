package com.belnonex.campus.system.kyuyo.nnch.errp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyuyo.nnch.errp.bean.NnchErrpRequest;

/**
 * 年調対象者エラー一覧表印刷
 */
public interface NnchErrpAppService extends GenericPrintBatchApplicationService<NnchErrpRequest> {
}
