package com.belnonex.campus.system.nyusi.bssn.aoyp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.nyusi.bssn.aoyp.bean.BssnAoypRequest;

/**
 * 合否判定資料一覧
 *
 */
public interface BssnAoypAppService extends GenericPrintBatchApplicationService<BssnAoypRequest> {
}
