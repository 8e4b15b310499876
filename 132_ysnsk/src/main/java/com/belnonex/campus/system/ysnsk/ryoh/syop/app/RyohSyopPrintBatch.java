package com.belnonex.campus.system.ysnsk.ryoh.syop.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * <strong>RyohSyopPrintBatch</strong>は、証票添付用紙の印刷バッチインターフェースです。
 */
public interface RyohSyopPrintBatch extends Batch {
}
