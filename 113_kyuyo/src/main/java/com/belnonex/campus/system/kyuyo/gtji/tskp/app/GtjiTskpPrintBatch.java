package com.belnonex.campus.system.kyuyo.gtji.tskp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 扶養控除申告書の総合年税バッチです。
 */
public interface GtjiTskpPrintBatch extends Batch {
}
