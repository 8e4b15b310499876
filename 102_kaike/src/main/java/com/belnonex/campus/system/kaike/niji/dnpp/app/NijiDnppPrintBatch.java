package com.belnonex.campus.system.kaike.niji.dnpp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 科研費補助金内示伝票発行(RNMH0120) バッチ処理です。
 *
 */
public interface NijiDnppPrintBatch extends Batch {
}
