package com.belnonex.campus.system.gakno.gkno.mnop.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.gakno.gkno.mnop.bean.GknoMnopRequest;

/**
 * 請求書発行管理アプリケーションサービスインターフェース
 * 
 */
public interface GknoMnopAppService extends GenericPrintBatchApplicationService<GknoMnopRequest> {

}
