package com.belnonex.campus.system.kaike.yosn.mysp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kaike.yosn.mysp.bean.YosnMyspRequest;

/**
 * [概要]<br>
 * 目的別予算出力ＡＰＩ
 */
public interface YosnMyspAppService extends GenericPrintBatchApplicationService<YosnMyspRequest> {
}
