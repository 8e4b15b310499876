package com.belnonex.campus.system.kyuyo.snte.sntp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyuyo.snte.sntp.bean.SnteSntpRequest;

/**
 * 算定対象者全般情報アプリケーションサービスインターフェース。
 *
 */
public interface SnteSntpAppService
        extends
            GenericPrintBatchApplicationService<SnteSntpRequest> {
}
