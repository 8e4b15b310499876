package com.belnonex.campus.system.gakse.gkse.gksp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 学生カード発行印刷バッチ.
 */
public interface GkseGkspPrintBatch extends Batch {
}
