package com.belnonex.campus.system.jinji.jire.krkp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 職位別経歴一覧印刷のバッチ処理 インターフェース
 */
public interface JireKrkpPrintBatch extends Batch {
	
}
