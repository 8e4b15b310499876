package com.belnonex.campus.system.kaike.zbsk.mznp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kaike.zbsk.mznp.bean.ZbskMznpRequest;

/**
 * [概要]<br>
 * 目的別残高出力ＡＰＩ
 */
public interface ZbskMznpAppService extends GenericPrintBatchApplicationService<ZbskMznpRequest> {
}
