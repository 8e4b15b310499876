package com.belnonex.campus.system.kyomu.jygy.jknp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 時間割表印刷バッチです。
 */
public interface JygyJknpPrintBatch extends Batch {

}
