package com.belnonex.campus.system.kyuyo.nnch.fksp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * (報酬支払調書( H,D )）のPrintBatchIF
 */
public interface NnchFkspPrintBatch extends Batch {
}
