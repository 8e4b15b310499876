package com.belnonex.campus.system.kaike.kkmg.ksip.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * [認識]験科目_印刷 バッチ
 */
public interface KkmgKsipPrintBatch
extends Batch {
}
