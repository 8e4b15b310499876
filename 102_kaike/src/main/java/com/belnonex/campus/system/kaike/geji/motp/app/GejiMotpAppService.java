package com.belnonex.campus.system.kaike.geji.motp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kaike.geji.motp.bean.GejiMotpRequest;

/**
 * [概要]<br>
 * 元帳出力ＡＰＩ
 */
public interface GejiMotpAppService extends GenericPrintBatchApplicationService<GejiMotpRequest> {
}
