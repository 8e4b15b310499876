package com.belnonex.campus.system.kaike.zbsk.mksp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kaike.zbsk.mksp.bean.ZbskMkspRequest;

/**
 * [概要]<br>
 * 目的別集計表出力ＡＰＩ
 */
public interface ZbskMkspAppService extends GenericPrintBatchApplicationService<ZbskMkspRequest> {
}
