package com.belnonex.campus.system.kyuyo.snte.ktsp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 算定通知印字バッチ
 *
 */
public interface SnteKtspPrintBatch extends Batch {
}
