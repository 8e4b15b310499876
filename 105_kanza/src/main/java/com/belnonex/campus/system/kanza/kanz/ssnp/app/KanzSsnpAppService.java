package com.belnonex.campus.system.kanza.kanz.ssnp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kanza.kanz.ssnp.bean.KanzSsnpRequest;

/**
 * 帳票を印刷するアプリケーションサービス。
 *
 */
public interface KanzSsnpAppService extends GenericPrintBatchApplicationService<KanzSsnpRequest> {

}
