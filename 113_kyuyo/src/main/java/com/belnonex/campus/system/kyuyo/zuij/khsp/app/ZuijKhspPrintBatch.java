package com.belnonex.campus.system.kyuyo.zuij.khsp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 扶養状況調査票バッチ処理。<br />
 *
 */
public interface ZuijKhspPrintBatch extends Batch {

}
