package com.belnonex.campus.system.gakno.gkno.mnop.app;

import com.belnonex.campus.system.gakno.common.app.BreakNameAppService;

/**
 * 請求書発行管理ブレイク名アプリケーションサービスインターフェース
 * 
 */
public interface GknoMnopBreakNameAppService extends BreakNameAppService {

}
