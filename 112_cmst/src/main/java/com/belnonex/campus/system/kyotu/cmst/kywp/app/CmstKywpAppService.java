package com.belnonex.campus.system.kyotu.cmst.kywp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyotu.cmst.kywp.bean.CmstKywpRequest;

/**
 * ＜自動印刷定義＞教員リスト
 *
 */
public interface CmstKywpAppService extends
        GenericPrintBatchApplicationService<CmstKywpRequest> {
}
