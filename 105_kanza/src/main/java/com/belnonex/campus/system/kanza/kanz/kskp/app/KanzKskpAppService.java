package com.belnonex.campus.system.kanza.kanz.kskp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kanza.kanz.kskp.bean.KanzKskpRequest;

/**
 * 印刷のアプリケーションサービス. 
 */
public interface KanzKskpAppService extends
        GenericPrintBatchApplicationService<KanzKskpRequest> {

}
