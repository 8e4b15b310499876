package com.belnonex.campus.system.ysnsk.ysmg.mykp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 毎月給与明細合計表のバッチ処理アプリケーション（バッチインタフェース）
 *
 */
public interface YsmgMykpPrintBatch extends Batch {

}
