package com.belnonex.campus.system.kyomu.risy.mrsp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyomu.risy.mrsp.bean.RisyMrspRequest;

/**
 * 当日簿印刷アプリケーションサービス.<br>
 *
 * 
 */
public interface RisyMrspAppService extends GenericPrintBatchApplicationService<RisyMrspRequest> {

}
