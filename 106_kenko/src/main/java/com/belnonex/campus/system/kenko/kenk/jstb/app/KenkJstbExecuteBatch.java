package com.belnonex.campus.system.kenko.kenk.jstb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 
 * 受診統計のバッチの定義インターフェース
 * 
 */
public interface KenkJstbExecuteBatch 
			extends Batch {
	
	// 処理なし
}
