package com.belnonex.campus.system.kaike.kkmg.yknb.app;

import com.belnonex.campus.system.hojin.hojn.yknb.app.HojnYknbExecuteBatch;

/**
 * （会計）予定差引　バッチ実行用インターフェース
 *
 */
public interface KkmgYknbExecuteBatch extends HojnYknbExecuteBatch {
	// 個別定義なし
}
