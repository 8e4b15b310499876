package com.belnonex.campus.system.kyuyo.nnch.gsbp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyuyo.nnch.gsbp.bean.NnchGsbpRequest;

/**
 * 源泉徴収票印刷バッチのアプリケーションインタフェース。
 */
public interface NnchGsbpAppService extends GenericPrintBatchApplicationService<NnchGsbpRequest> {

}
