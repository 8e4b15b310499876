package com.belnonex.campus.system.kanza.kzmg.yknb.app;

import com.belnonex.campus.system.hojin.hojn.yknb.app.HojnYknbAppService;

/**
 * 観点別評価処理要求制御Tableサービスクラスです。
 */
public interface KzmgYknbAppService extends HojnYknbAppService {

}
