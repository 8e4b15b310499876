package com.belnonex.campus.system.kaike.zbsk.sybp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kaike.zbsk.sybp.bean.ZbskSybpRequest;

/**
 * [概要]<br>
 * 収支予算出力ＡＰＩ
 */
public interface ZbskSybpAppService extends GenericPrintBatchApplicationService<ZbskSybpRequest> {
}
