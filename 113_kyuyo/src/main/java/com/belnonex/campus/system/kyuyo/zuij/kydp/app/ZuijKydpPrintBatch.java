package com.belnonex.campus.system.kyuyo.zuij.kydp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 勤怠帳票出力機能
 *
 */
public interface ZuijKydpPrintBatch extends Batch {
}
