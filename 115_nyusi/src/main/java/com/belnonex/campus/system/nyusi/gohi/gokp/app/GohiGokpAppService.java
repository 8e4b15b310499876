package com.belnonex.campus.system.nyusi.gohi.gokp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.nyusi.gohi.gokp.bean.GohiGokpRequest;

/**
 * <p>
 * 合否掲示板出力画面用ApplicationService
 * </p>
 */
public interface GohiGokpAppService extends GenericPrintBatchApplicationService<GohiGokpRequest> {

}
