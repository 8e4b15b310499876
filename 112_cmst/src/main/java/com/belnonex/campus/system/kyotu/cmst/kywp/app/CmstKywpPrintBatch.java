package com.belnonex.campus.system.kyotu.cmst.kywp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 教員リスト
 */
public interface CmstKywpPrintBatch extends Batch {
}
