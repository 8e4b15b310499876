package com.belnonex.campus.system.kanza.kanz.kdcp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kanza.kanz.kdcp.bean.KanzKdcpRequest;

/**
 * KanzKdcpAppServiceクラスの定義。<br/>
 */
// ----------------------------------------------------------------------
public interface KanzKdcpAppService extends GenericPrintBatchApplicationService<KanzKdcpRequest> {
}
