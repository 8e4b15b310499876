package com.belnonex.campus.system.kyomu.risy.mrsp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 当日簿印刷バッチ.<br>
 *
 * 
 */
public interface RisyMrspPrintBatch extends Batch {
}
