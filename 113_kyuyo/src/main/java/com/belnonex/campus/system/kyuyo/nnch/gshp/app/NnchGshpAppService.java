package com.belnonex.campus.system.kyuyo.nnch.gshp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyuyo.nnch.gshp.bean.NnchGshpRequest;

/**
 * 印刷 Applicationサービス
 */
public interface NnchGshpAppService extends GenericPrintBatchApplicationService<NnchGshpRequest> {
}
