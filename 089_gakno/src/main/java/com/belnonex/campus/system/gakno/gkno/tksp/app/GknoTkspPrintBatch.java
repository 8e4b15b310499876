package com.belnonex.campus.system.gakno.gkno.tksp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * GknoTkspPrintBatch.java
 * 特待生・大学債権台帳 特待生承認（給付他）申請対象者リスト出力バッチ
 */
public interface GknoTkspPrintBatch extends Batch {
}
