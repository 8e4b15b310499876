package com.belnonex.campus.system.kyuyo.tskz.ksdp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * <p>
 * 標準俸給基礎届（官立大学）印刷バッチ
 */
public interface TskzKsdpPrintBatch extends Batch {
}
