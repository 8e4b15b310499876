package com.belnonex.campus.system.ysnsk.ryoh.seip.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 電子精算書出力Batchインターフェース。
 *
 */
public interface RyohSeipPrintBatch extends Batch {

}
