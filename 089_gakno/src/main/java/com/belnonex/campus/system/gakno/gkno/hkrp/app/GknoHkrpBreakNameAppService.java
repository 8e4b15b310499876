package com.belnonex.campus.system.gakno.gkno.hkrp.app;

import com.belnonex.campus.system.gakno.common.app.BreakNameAppService;

/**
 * ブレイク名称取得関連を取り扱うアプリケーションサービスインターフェース.
 *
 */
public interface GknoHkrpBreakNameAppService extends BreakNameAppService {
}
