package com.belnonex.campus.system.nyusi.sikn.bnpp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.nyusi.sikn.bnpp.bean.SiknBnppRequest;

/**
 *
 * バッチ印刷インターフェイス
 *
 */
public interface SiknBnppAppService extends GenericPrintBatchApplicationService<SiknBnppRequest> {
}
