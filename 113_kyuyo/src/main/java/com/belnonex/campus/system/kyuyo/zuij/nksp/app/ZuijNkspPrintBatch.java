package com.belnonex.campus.system.kyuyo.zuij.nksp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 口座引明細書バッチI/F定義
 */
public interface ZuijNkspPrintBatch extends Batch {
}
