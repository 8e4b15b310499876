package com.belnonex.campus.system.kyuyo.snte.hkgp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 新共連決定通知（印刷）バッチ
 */
public interface SnteHkgpPrintBatch extends Batch {

}
