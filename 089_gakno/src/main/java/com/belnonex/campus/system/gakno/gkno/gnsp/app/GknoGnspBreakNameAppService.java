package com.belnonex.campus.system.gakno.gkno.gnsp.app;

import com.belnonex.campus.system.gakno.common.app.BreakNameAppService;

/**
 * 学納金新旧比較表用 振分サービス instance生成IF。
 */
public interface GknoGnspBreakNameAppService extends BreakNameAppService {
}
