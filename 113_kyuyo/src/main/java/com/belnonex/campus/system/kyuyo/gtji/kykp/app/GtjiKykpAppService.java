package com.belnonex.campus.system.kyuyo.gtji.kykp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyuyo.gtji.kykp.bean.GtjiKykpRequest;

/**
 *  給与担当事務-給与支払-教職員給与明細表/教職員給与支払状況表
 */
public interface GtjiKykpAppService extends
    GenericPrintBatchApplicationService<GtjiKykpRequest> {

}
