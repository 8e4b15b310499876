package com.belnonex.campus.system.gakno.gkno.bnop.app;

import com.belnonex.campus.system.gakno.common.app.BreakNameAppService;

/**
 *　分納請求書印刷画面の改名処理サービスクラス です。
 */
public interface GknoBnopBreakNameAppService extends BreakNameAppService {

}
