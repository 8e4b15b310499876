package com.belnonex.campus.system.kyuyo.nnch.gshp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 印刷 バッチ
 */
public interface NnchGshpPrintBatch extends Batch {
}
