package com.belnonex.campus.system.kyomu.common.jmep.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.gakse.common.bean.PrintGakseListRequest;

/**
 * ジェモプランチケット印刷処理 印刷サービスインタフェース。
 * 
 */
public interface JmepAppService extends GenericPrintBatchApplicationService<PrintGakseListRequest> {
}
