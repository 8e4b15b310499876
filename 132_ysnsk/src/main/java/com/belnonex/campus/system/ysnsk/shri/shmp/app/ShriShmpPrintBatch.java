package com.belnonex.campus.system.ysnsk.shri.shmp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 支払明細表（印刷）バッチインタフェースです。
 */
public interface ShriShmpPrintBatch extends Batch {

}
