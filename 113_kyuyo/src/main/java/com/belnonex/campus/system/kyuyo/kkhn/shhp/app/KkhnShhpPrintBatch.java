package com.belnonex.campus.system.kyuyo.kkhn.shhp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 支払方法ラベルPrintBatch
 */
public interface KkhnShhpPrintBatch extends Batch{
}
