package com.belnonex.campus.system.kanza.kanz.lesp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kanza.kanz.lesp.bean.KanzLespRequest;

/**
 * 財産一覧帳のアプリケーションサービスです。
 */
public interface KanzLespAppService extends GenericPrintBatchApplicationService<KanzLespRequest> {

}
