package com.belnonex.campus.system.kaike.zbsk.sysp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kaike.zbsk.sysp.bean.ZbskSyspRequest;

/**
 * [概要]<br>
 * 収支出力ＡＰＩ
 */
public interface ZbskSyspAppService extends GenericPrintBatchApplicationService<ZbskSyspRequest> {
}
