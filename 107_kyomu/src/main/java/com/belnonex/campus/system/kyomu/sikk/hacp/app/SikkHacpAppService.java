package com.belnonex.campus.system.kyomu.sikk.hacp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyomu.sikk.hacp.bean.SikkHacpPrintRequest;

/**
 * 資格証明書申請受付票アプリケーション層サービスIF
 *
 */
public interface SikkHacpAppService extends GenericPrintBatchApplicationService<SikkHacpPrintRequest>{

}
