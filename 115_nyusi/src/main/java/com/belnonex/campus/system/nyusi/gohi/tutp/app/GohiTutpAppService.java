package com.belnonex.campus.system.nyusi.gohi.tutp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.nyusi.gohi.tutp.bean.GohiTutpRequest;

/**
 * 合否通知書印刷application service
 */
public interface GohiTutpAppService
    extends GenericPrintBatchApplicationService<GohiTutpRequest> {

}
