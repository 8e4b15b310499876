package com.belnonex.campus.system.gakno.gkno.askp.app;

import com.belnonex.campus.system.gakno.common.app.BreakNameAppService;

/**
 * 学業景況照会帳票の残項目を取得するAppServiceのインターフェース
 */
public interface GknoAskpBreakNameAppService extends BreakNameAppService {
}
