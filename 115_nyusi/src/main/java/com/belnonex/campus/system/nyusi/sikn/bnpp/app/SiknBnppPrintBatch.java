package com.belnonex.campus.system.nyusi.sikn.bnpp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 *
 * バッチ印刷インターフェイス
 *
 */
public interface SiknBnppPrintBatch extends Batch {
}
