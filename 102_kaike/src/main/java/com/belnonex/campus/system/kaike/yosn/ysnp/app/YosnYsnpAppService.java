package com.belnonex.campus.system.kaike.yosn.ysnp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kaike.yosn.ysnp.bean.YosnYsnpRequest;

/**
 * [概要]<br>
 * 予算出力ＡＰＩ
 */
public interface YosnYsnpAppService extends GenericPrintBatchApplicationService<YosnYsnpRequest> {
}
