package com.belnonex.campus.system.kyuyo.gtji.jfkb.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyuyo.gtji.jfkb.bean.GtjiJfkbRequest;

/**
 * 
 * フレックス超過勤務管理簿（行政限定） app
 *
 */
public interface GtjiJfkbAppService extends GenericPrintBatchApplicationService<GtjiJfkbRequest> {

}
