package com.belnonex.campus.system.gakno.gkno.skzp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.gakno.gkno.skzp.bean.GknoSkzpRequest;

/**
 * 銀行払込用紙作成バッチ Application Service です。
 * 
 */

public interface GknoSkzpAppService
		extends GenericPrintBatchApplicationService<GknoSkzpRequest> {

}
