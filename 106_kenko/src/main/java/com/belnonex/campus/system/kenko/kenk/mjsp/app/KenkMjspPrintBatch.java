package com.belnonex.campus.system.kenko.kenk.mjsp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 報告書印刷バッチ
 */
public interface KenkMjspPrintBatch extends Batch {
}
