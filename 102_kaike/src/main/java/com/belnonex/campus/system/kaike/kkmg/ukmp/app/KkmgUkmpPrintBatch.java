package com.belnonex.campus.system.kaike.kkmg.ukmp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * Batch定義
 *
 */
public interface KkmgUkmpPrintBatch extends Batch {
}
