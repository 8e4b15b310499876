package com.belnonex.campus.system.kyuyo.gtji.knmp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyuyo.gtji.knmp.bean.GtjiKnmpRequest;

/**
 * 給与所得者の源泉徴収簿印刷
 *
 */
public interface GtjiKnmpAppService extends GenericPrintBatchApplicationService<GtjiKnmpRequest> {
}
