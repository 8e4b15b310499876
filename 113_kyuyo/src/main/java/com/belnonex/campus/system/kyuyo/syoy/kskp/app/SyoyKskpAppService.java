package com.belnonex.campus.system.kyuyo.syoy.kskp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyuyo.syoy.kskp.bean.SyoyKskpRequest;

/**
 * <pre>
 * 契約賞与計算内訳書のアプリケーションI/F。
 * </pre>
 * 
 */
public interface SyoyKskpAppService extends GenericPrintBatchApplicationService<SyoyKskpRequest> {

}
