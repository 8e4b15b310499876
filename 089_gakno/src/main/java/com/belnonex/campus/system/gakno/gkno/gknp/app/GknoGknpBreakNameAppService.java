package com.belnonex.campus.system.gakno.gkno.gknp.app;

import com.belnonex.campus.system.gakno.common.app.BreakNameAppService;

/**
 * 学納金一覧表（学納）印刷のアプリケーションサービスIF
 * 
 */
public interface GknoGknpBreakNameAppService extends BreakNameAppService {
}
