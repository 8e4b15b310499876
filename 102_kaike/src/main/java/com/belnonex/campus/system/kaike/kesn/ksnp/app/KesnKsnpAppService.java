package com.belnonex.campus.system.kaike.kesn.ksnp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kaike.kesn.ksnp.bean.KesnKsnpRequest;

/**
 * [概要]<br>
 * 計算書出力ＡＰＩ
 */
public interface KesnKsnpAppService extends GenericPrintBatchApplicationService<KesnKsnpRequest> {
}
