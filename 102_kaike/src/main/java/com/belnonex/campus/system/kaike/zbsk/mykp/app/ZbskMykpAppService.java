package com.belnonex.campus.system.kaike.zbsk.mykp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kaike.zbsk.mykp.bean.ZbskMykpRequest;

/**
 * [概要]<br>
 * 目的別予算出力ＡＰＩ
 */
public interface ZbskMykpAppService extends GenericPrintBatchApplicationService<ZbskMykpRequest> {
}
