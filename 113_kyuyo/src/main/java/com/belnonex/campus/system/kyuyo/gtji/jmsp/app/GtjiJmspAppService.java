package com.belnonex.campus.system.kyuyo.gtji.jmsp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyuyo.gtji.jmsp.bean.GtjiJmspRequest;

/**
 * 02040315 給与支給情報総合帳票
 */
public interface GtjiJmspAppService extends
		GenericPrintBatchApplicationService<GtjiJmspRequest> {

}
