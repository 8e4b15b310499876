package com.belnonex.campus.system.sinny.siny.snyp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 新入生一覧表印刷バッチ.
 */
public interface SinySnypPrintBatch extends Batch {
}
