package com.belnonex.campus.system.kyomu.risy.jmep.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * バッチプリントインタフェース
 */

public interface RisyJmepPrintBatch extends Batch {
}
