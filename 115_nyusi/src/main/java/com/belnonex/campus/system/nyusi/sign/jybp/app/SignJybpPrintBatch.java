package com.belnonex.campus.system.nyusi.sign.jybp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 入試学年別個人票一覧 印刷時のBatchインタフェース
 */
public interface SignJybpPrintBatch extends Batch {
}
