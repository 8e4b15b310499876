package com.belnonex.campus.system.kaike.kkmg.ksip.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kaike.kkmg.ksip.bean.KkmgKsipRequest;

/**
 * [認識]験科目_印刷 AppService
 */
public interface KkmgKsipAppService
extends GenericPrintBatchApplicationService<KkmgKsipRequest> {
}
