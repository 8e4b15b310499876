package com.belnonex.campus.system.gakno.gkno.snkp.app;

import com.belnonex.campus.system.gakno.common.app.BreakNameAppService;

/**
 * 合格決定通知書 アプリケーションサービスインタフェース
 *
 *
 */

public interface GknoSnkpBreakNameAppService extends BreakNameAppService {

}
