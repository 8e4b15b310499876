package com.belnonex.campus.system.gakno.gkno.syup.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.gakno.gkno.syup.bean.GknoSyupRequest;

/**
 * 未収管理　未収集計表出力　アプリケーションサービスクラス
 */
public interface GknoSyupAppService extends
        GenericPrintBatchApplicationService<GknoSyupRequest> {
}
