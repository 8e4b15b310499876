package com.belnonex.campus.system.jinji.jire.jrhp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 辞令区分別一覧の印刷バッチ。
 */
public interface JireJrhpPrintBatch extends Batch {

}
