package com.belnonex.campus.system.kyuyo.nnch.fkop.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyuyo.nnch.fkop.bean.NnchFkopRequest;

/**
 * (Z003)給与支払報告書(扶養控除等)印刷(一覧)アプリケーションサービス
 */
public interface NnchFkopAppService extends GenericPrintBatchApplicationService<NnchFkopRequest> {
}
