package com.belnonex.campus.system.kyomu.common.sskp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.gakse.common.bean.PrintGakseListRequest;

/**
 * 成績表帳票発行 印刷サービスインタフェース。
 *
 */
public interface SskpAppService extends GenericPrintBatchApplicationService<PrintGakseListRequest> {

}
