package com.belnonex.campus.system.jikan.sist.syjp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.jikan.sist.syjp.bean.SistSyjpRequest;

/**
 * システム時間割予約プリント アプリケーションサービスインターフェース
 */
public interface SistSyjpAppService
        extends GenericPrintBatchApplicationService<SistSyjpRequest> {

}
