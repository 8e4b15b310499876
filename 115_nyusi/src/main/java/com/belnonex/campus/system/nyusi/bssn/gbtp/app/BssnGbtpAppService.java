package com.belnonex.campus.system.nyusi.bssn.gbtp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.nyusi.bssn.gbtp.bean.BssnGbtpRequest;

/**
 * 告知文印刷アプリケーションサービス
 *
 */
public interface BssnGbtpAppService extends GenericPrintBatchApplicationService<BssnGbtpRequest> {

}
