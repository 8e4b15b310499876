package com.belnonex.campus.system.kanza.kanz.bsrp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 印刷バッチのインタフェース
 */
public interface KanzBsrpPrintBatch extends Batch {
}
