package com.belnonex.campus.system.kaike.kkmg.yknb.app;

import com.belnonex.campus.system.hojin.hojn.yknb.app.HojnYknbAppService;

/**
 * （会計）予定差引　サービスインターフェース
 *
 */
public interface KkmgYknbAppService extends HojnYknbAppService {
	// 個別定義なし
}
