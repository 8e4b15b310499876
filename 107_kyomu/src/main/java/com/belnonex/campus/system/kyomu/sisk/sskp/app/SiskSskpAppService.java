package com.belnonex.campus.system.kyomu.sisk.sskp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyomu.sisk.sskp.bean.SiskSskpRequest;

/**
 * 履修区分集計PDF出力
 *
 */
public interface SiskSskpAppService extends
        GenericPrintBatchApplicationService<SiskSskpRequest> {

}
