package com.belnonex.campus.system.kyuyo.nnch.nhsp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyuyo.nnch.nhsp.bean.NnchNhspRequest;

/**
 * 源泉徴収票一括印刷アプリケーション
 */
public interface NnchNhspAppService extends GenericPrintBatchApplicationService<NnchNhspRequest> {
}
