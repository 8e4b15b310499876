package com.belnonex.campus.system.ysnsk.bupn.tmnp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 部品登録票出力のバッチ用Interface
 */
public interface BupnTmnpPrintBatch extends Batch {
}
